/*
 * Reads port information from view attributes and builds SvgParams objects that describe ports,
 * labels, cards and domains to be drawn. The key of each attribute is cast to IViewSvgParamInfo,
 * which supplies the port type and numeric id. Its bag is read as a map of port models keyed by
 * integer. The trunk-port lookups walk that map to choose DWDM trunk lines by protection role. The
 * colour helpers turn an svg type, or an admin state and severity, into a colour from
 * SvgColorHelper.
 */
package sellatix.util.view.fv.helper;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewSvgDecoderHelper.SvgTypePortEnum;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class SvgParamsHelper {
	public static SvgTypePortEnum getSvgPortTyp(ViewAttribute va){
		return ((IViewSvgParamInfo)va.getKey()).getSvgPortTyp();
	}
	/**
	 * Uses the numeric svg id from the attribute key as the map key. Returns null when the
	 * attribute carries no port map.
	 */
	public static IFvPortModel getSvgPortModel(ViewAttribute va){
		HashMap<Integer,IFvPortModel> portsMap = (HashMap<Integer,IFvPortModel>)va.getBag();
		if(portsMap!=null){
			return portsMap.get(new Integer(((IViewSvgParamInfo)va.getKey()).getSvgNumId()));
		}else{
			return null;
		}
	}
	public static IFvPortModel getSvgPortModelFromBandId(ViewAttribute va, int bandId){
		HashMap<Integer,IFvPortModel> portsMap = (HashMap<Integer,IFvPortModel>)va.getBag();
		if(portsMap!=null){
			return portsMap.get(bandId);
		}else{
			return null;
		}
	}
	/**
	 * Unlike getSvgPortModel, this passes the bag on without a null check, so the attribute must
	 * carry a port map.
	 */
	public static IFvPortModel getSvgTrnkPortModel(ViewAttribute va){
		HashMap<Integer,IFvPortModel> portsMap = (HashMap<Integer,IFvPortModel>)va.getBag();
		return getTrnkPortId(portsMap,getSvgPortTyp(va),((IViewSvgParamInfo)va.getKey()).getSvgNumId());
	}
	/**
	 * Collects every non-interlink DWDM trunk line in map order. For TRNK_PORT_PROT only protect
	 * lines are kept. For TRNK_PORT both protect and working lines are kept. Any other port type
	 * yields an empty list. The map must be non-null.
	 */
	public static ArrayList<IFvPortModel> getTrnksPortId(HashMap<Integer,IFvPortModel> portsMap, SvgTypePortEnum svgTypePort, int handle){
		IFvPortModel line = null;
		ArrayList lines = new ArrayList<IFvPortModel>();
		
		Iterator<IFvPortModel> iPort = portsMap.values().iterator();
		
		while(iPort.hasNext()){
			line = iPort.next();
			if(line.getIFvInterfaceModel() instanceof IFvDwdmTrkLineModel){
				IFvDwdmTrkLineModel lineIntf = (IFvDwdmTrkLineModel)line.getIFvInterfaceModel();
				if(!lineIntf.isInterlink()){
					if(svgTypePort == SvgTypePortEnum.TRNK_PORT_PROT && lineIntf.isProtectLine()){
						lines.add(line);
					} else if(svgTypePort == SvgTypePortEnum.TRNK_PORT) {
						lines.add(line);
					}
				}
			}
    	}
		return lines;
	}

	/**
	 * Picks one trunk line by position and protection role. It works from the map's iteration
	 * order, which for a HashMap follows key hashing and not insertion.
	 */
	public static IFvPortModel getTrnkPortId(HashMap<Integer,IFvPortModel> portsMap, SvgTypePortEnum svgTypePort, int handle){
		IFvPortModel lineToReturn = null;
		IFvPortModel line = null;
		
		Iterator<IFvPortModel> iPort = portsMap.values().iterator();
		IFvPortModel previousPort=  null;
		// skip the ports in front of the requested handle position
		int trnkInd = 1;
		// With handle 3, two entries are dropped and the scan starts at the third. A handle of 1
		// or less skips nothing.
		while(iPort.hasNext() && handle > trnkInd){
			iPort.next();
			trnkInd++;
		}
		int i=0;
		while(iPort.hasNext()){
			line = iPort.next();
			if(line.getIFvInterfaceModel() instanceof IFvDwdmTrkLineModel){
				// Counts every DWDM trunk line after the skip, interlinks included, and remembers
				// the last one seen for the fallback below.
				i++;
				previousPort = line;
				IFvDwdmTrkLineModel lineIntf = (IFvDwdmTrkLineModel)line.getIFvInterfaceModel();
				if(!lineIntf.isInterlink()){
					if(svgTypePort == SvgTypePortEnum.TRNK_PORT_PROT && lineIntf.isProtectLine()){
						lineToReturn = line;
						return lineToReturn;
					} else if(svgTypePort == SvgTypePortEnum.TRNK_PORT && !lineIntf.isProtectLine()){
						lineToReturn = line;
						return lineToReturn;
					}
				}
			}
    	}
		// When no protect line matched but exactly two trunk lines were seen, the second of them
		// is returned as the protection port. Otherwise the result stays null.
		if(i==2 && svgTypePort == SvgTypePortEnum.TRNK_PORT_PROT){
			lineToReturn = previousPort;
	    }
		return lineToReturn;
	}

	

	/**
	 * Owner and parent are both set to the given graph. The svgType tells the port variants apart.
	 */
	public static SvgParams getSvgPortParams(IViewGraph parent, ViewManager vm, Object value, IViewSvgParamInfo ppi, IFvPortModel portModel, int svgType){
		SvgParams params = new SvgParams();
		params.owner = parent;
		params.parent = parent;
		params.vm = vm;
		params.svgValue = value;
		params.paramBag = ppi;
		params.portModel = portModel;
		params.svgType = svgType;
		return params;
	}
	public static SvgParams getSvgLabelParams(IFvNodeModel nm, IViewGraph parent, ViewAttribute va){
		return getSvgLabelParams(nm, parent, va.getValue());
	}
	public static SvgParams getSvgZoomLabelParams(IFvNodeModel nm, IViewGraph parent, ViewAttribute va){
		return getSvgZoomLabelParams(nm, parent, va.getValue());
	}
	public static SvgParams getSvgLabelParams(IFvNodeModel nm, IViewGraph parent, Object value){
		SvgParams params = new SvgParams();
		params.parent = parent;
		params.svgValue = value;
		params.nm = nm;
		// Plain labels use svg type 8, and zoom labels below use 9.
		params.svgType = 8;
		return params;
	}
	public static SvgParams getSvgZoomLabelParams(IFvNodeModel nm, IViewGraph parent, Object value){
		SvgParams params = new SvgParams();
		params.parent = parent;
		params.svgValue = value;
		params.nm = nm;
		params.svgType = 9;
		return params;
	}
	public static SvgParams getSvgBandPortParams(IViewGraph parent, ViewManager vm, ViewAttribute va, IFvPortModel portModel){
		return getSvgBandPortParams(parent, vm, va.getValue(), (IViewSvgParamInfo)va.getKey(), portModel);
	}
	public static SvgParams getSvgBandPortParams(IViewGraph parent, ViewManager vm, Object value, IViewSvgParamInfo ppi, IFvPortModel portModel){
		// The svg type here and in the other port builders is the ordinal of the SvgPortShape
		// constant, so it changes if that enum is reordered.
		return getSvgPortParams(parent, vm, value, ppi, portModel, IViewSvg.SvgPortShape.BAND.ordinal());
	}
	public static SvgParams getSvgFiberPortParams(IViewGraph parent, ViewManager vm, ViewAttribute va, IFvPortModel portModel){
		return getSvgPortParams(parent, vm, va.getValue(), (IViewSvgParamInfo)va.getKey(), portModel, IViewSvg.SvgPortShape.FIBER.ordinal());
	}
	public static SvgParams getSvgChanPortParams(IViewGraph parent, ViewManager vm, ViewAttribute va, IFvPortModel portModel){
		return getSvgPortParams(parent, vm, va.getValue(), (IViewSvgParamInfo)va.getKey(), portModel, IViewSvg.SvgPortShape.CH.ordinal());
	}
	public static SvgParams getSvgGenericPortParams(IViewGraph parent, ViewManager vm, ViewAttribute va, IFvPortModel portModel){
		return getSvgGenericPortParams(parent, vm, va.getValue(), (IViewSvgParamInfo)va.getKey(), portModel);
	}
	public static SvgParams getSvgGenericPortParams(IViewGraph parent, ViewManager vm, Object value, IViewSvgParamInfo svgParamInfo, IFvPortModel portModel){
		return getSvgPortParams(parent, vm, value, svgParamInfo, portModel, IViewSvg.SvgPortShape.LINE.ordinal());
	}
	public static SvgParams getSvgMPOPortParams(IViewGraph parent, ViewManager vm, ViewAttribute va, IFvPortModel portModel){
		return getSvgMPOPortParams(parent, vm, va.getValue(), (IViewSvgParamInfo)va.getKey(), portModel);
	}
	public static SvgParams getSvgMPOPortParams(IViewGraph parent, ViewManager vm, Object value, IViewSvgParamInfo svgParamInfo, IFvPortModel portModel){
		return getSvgPortParams(parent, vm, value, svgParamInfo, portModel, IViewSvg.SvgPortShape.MPO.ordinal());
	}
	public static SvgParams getSvgPPmashPortParams(IViewGraph parent, ViewManager vm, ViewAttribute va, IFvPortModel portModel){
		return getSvgPortParams(parent, vm, va.getValue(), (IViewSvgParamInfo)va.getKey(), portModel, IViewSvg.SvgPortShape.PPMASH.ordinal());
	}
	public static SvgParams getSvgPPmashPortParams(IViewGraph parent, ViewManager vm, Object value, IViewSvgParamInfo svgParamInfo, IFvPortModel portModel){
		return getSvgPortParams(parent, vm, value, svgParamInfo, portModel, IViewSvg.SvgPortShape.PPMASH.ordinal());
	}
	public static SvgParams getSvgCardParams(IViewGraph parent, ViewManager vm, IFvCardModel cardModel){
		// Cards are built on the port layer with svg type 6, using the manager's node and view
		// toolkit.
		return new SvgParams(vm.getNode(), vm, 6, parent, vm.getViewTk(), cardModel, IViewGraph.Layers.Port);
	}
	public static SvgParams getSvgDomainParams(IFvNodeModel nm, IViewGraph parent, ViewManager vm, int svgType, IFvSideModel sm){
		// The graph name is "FunctDomainGrapher" followed by the side's name label, and the result
		// is placed on the side layer.
		SvgParams params = new SvgParams(nm,vm,svgType,parent,"FunctDomainGrapher"+sm.getNameLabel(),sm,IViewGraph.Layers.Side);
		params.parent = parent;
		return params;
	}
	public static SvgParams getSvgPPmashParams(){
		return null;
	}
	
	
	
	/**
	 * Maps an svg type to a fill colour. Types 4 and 5 give white, 7 and 9 critical, 8 in-service
	 * auto, 6 deleted, 10 major, 11 minor and 12 out-of-service maintenance. Any other type keeps
	 * the provisioned colour.
	 */
	public static Color getSvgColor(int svgType) {
		Color color = SvgColorHelper.PROVISIONED_COLOR;
		switch (svgType) {
		case 4:
		case 5:
			color = Color.white;
			break;
		case 7:
		case 9:
			color = SvgColorHelper.CRITICAL_ALARM_COLOR;
			break;
		case 8:
			color = SvgColorHelper.IS_AINS_COLOR;
			break;
		case 6:
			color = SvgColorHelper.DELETED_COLOR;
			break;
		case 10:
			color = SvgColorHelper.MAJOR_ALARM_COLOR;
			break;
		case 11:
			color = SvgColorHelper.MINOR_ALARM_COLOR;
			break;
		case 12:
			color = SvgColorHelper.OOS_MT_COLOR;
			break;
		default:
			break;
		}
		return color;
	}
	/**
	 * For the in-service state the colour is taken from severityColor, so severityFinal must be a
	 * valid index into that array. States 2 and 12 give out-of-service maintenance, and any state
	 * not listed gives out-of-service disabled.
	 */
	public static Color getPortColorByAdminStateAndSeverity(
			final int adminStateFinal,final int severityFinal) {
		Color portColor;
		switch(adminStateFinal){
		case SvgColorHelper.IS:
			portColor = SvgColorHelper.severityColor[severityFinal];
			break;
		case 2:
		case 12:
			portColor = SvgColorHelper.OOS_MT_COLOR;
			break;
		case SvgColorHelper.IS_AINS:
			portColor = SvgColorHelper.IS_AINS_COLOR;
			break;
		default:
			portColor = SvgColorHelper.OOS_DSBLD_COLOR;
			break;
		}
		return portColor;
	}
}

package sellatix.util.view.fv;

import sellatix.cms.fv.IFvAlarmStore;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvEditDialog;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.fv.IFvViewCircuitPath;
import sellatix.cms.model.IEqType;

import ilog.views.IlvGraphic;

import java.awt.Point;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

public abstract class ViewManager implements IViewManagerDelegate {

	protected IFvEditDialog parentdialog=null;

	protected ViewManagerToolKit viewTk=null;

	/**
	 * la gathered view da modificare
	 */
	private IViewCommand viewgrapher=null;

	/**
	 * Dispatch and run consume event
	 */
	private ViewCommandHandler commandHandker=null;

	protected IFvNodeModel nm=null;
	
	/**
	 * the graph of the local view
	 */
	protected ViewCircuitPath circuitPath=null;

	private boolean nodeEven=false;
	
	protected IFvOpenActions fvActions;

	private boolean fromNfv = false;

	private ViewMouseAdapter mouseAdapter = null; 
	
	protected IFvViewCircuitPath functCircuitPath=null;

	public static final boolean SVG_DOMAIN_DBG = false;

	public void dispose() {
		parentdialog=null;
		viewTk=null;
		viewgrapher=null;
		commandHandker=null;
		nm=null;
	}

	/**
	 * Present Stuff in L1 not in L2
	 * @param L1
	 * @param L2
	 * @return
	 */
	public static <T> ArrayList<T> getNewListItems(ArrayList<T> L1, ArrayList<T> L2) {
		ArrayList<T> ret=new ArrayList<T>();
		Iterator<T> it=L1.iterator();
		while( it.hasNext() ) {
			T act=it.next();
			if( !L2.contains(act) ) {
				ret.add(act);
			}
		}

		return ret;
	}

	public boolean isTxpCard(IFvCardModel card) {
		return card.isTxp();
	}

	public boolean isOpticsCard(IFvCardModel card) {
		return false;
	}

	public boolean isCardAddable(IFvCardModel c, IViewCommand commad) {
		return false;
	}

	/**
	 * return the element of A that not appear in B
	 * @param A
	 * @param b
	 * @return
	 */
	public static <V,T> HashMap<V, T> getNewItems(HashMap<V, T> A, HashMap<V, T> b) {
		HashMap<V, T> ret=new HashMap<>();
		Set<V> ks=A.keySet();
		Iterator<V> it=ks.iterator();
		while( it.hasNext() ) {
			V k=it.next();
			if( !b.containsKey(k) ) {
				ret.put(k,A.get(k));
			}
		}
		return ret;
	}

	/**
	 * return the element of B that not appear in A
	 * @param A
	 * @param b
	 * @return
	 */
	public static <V,T> HashMap<V, T> getDelItems(HashMap<V, T> A, HashMap<V, T> b) {
		return getNewItems(b, A);
	}

	/**
	 * return the element of A that appear also in B
	 * @param A
	 * @param b
	 * @return
	 */
	public static <V,T> HashMap<V, T> getCommItems(HashMap<V, T> A, HashMap<V, T> b) {
		HashMap<V, T> ret=new HashMap<>();
		Iterator<V> it=A.keySet().iterator();
		while( it.hasNext() ) {
			V k=it.next();
			if( b.containsKey(k) ) {
				ret.put(k,A.get(k));
			}
		}
		return ret;
	}

	/**
	 * return the link models of the given links
	 * @param A
	 * @return
	 */
	public static ArrayList<ViewInternalLink> getInternalLink(HashMap<Integer, IViewLink> A) {
		ArrayList<ViewInternalLink> ret=new ArrayList<ViewInternalLink>();
		Collection<IViewLink> vals=A.values();
		Iterator<IViewLink> it=vals.iterator();
		while( it.hasNext() ) {
			IViewLink ls=it.next();
			ret.add(ls.getLinkModel());
		}
		return ret;
	}

	/**
	 * filter out the valid item in A
	 * @param A
	 * @param vil
	 * @return
	 */
	public static <T> ArrayList<T> filterOutItems(ArrayList<T> A, IViewValue<T> vil) {
		ArrayList<T> ret=new ArrayList<T>();
		Iterator<T> it=A.iterator();
		while( it.hasNext() ) {
			T ls=it.next();
			if( vil.isEqual(ls) ) {
				ret.add(ls);
			}
		}
		A.removeAll(ret);
		return ret;
	}

	public static ArrayList<ViewInternalLink> getPsmLinks(ArrayList<ViewInternalLink> A) {
		return filterOutItems(A, new IViewValue<ViewInternalLink>() {

			@Override
			public boolean isEqual(ViewInternalLink m) {
				return m.isPSMLnk();
			}

		});
	}

	public static ArrayList<ViewInternalLink> getTxpLinks(ArrayList<ViewInternalLink> A) {
		return filterOutItems(A, new IViewValue<ViewInternalLink>() {
			@Override
			public boolean isEqual(ViewInternalLink m) {
				return m.isTXPLnk();
			}
		});
	}

	public static ArrayList<ViewInternalLink> getDiretionLessIOLinks(ArrayList<ViewInternalLink> A) {
		return filterOutItems(A, new IViewValue<ViewInternalLink>() {
			@Override
			public boolean isEqual(ViewInternalLink m) {
				return m.isDirLessIOLnk()!=null;
			}
		});
	}

	/**
	 * tell if the card of the grapher has band ports of the given type
	 * @param card
	 * @param type
	 * @return
	 */
	public static boolean hasBandPorts(ViewCardGrapher card, ViewPortTypeEnum type) {
		boolean ret=false;
		int eqType=card.getCardModel().getEqType();
		switch( type ) {
		case OTS:
			ret=true;
			break;
		case ADD:
			ret=eqType==IEqType.MUX32_O_CARD||eqType==IEqType.MUX40_LINE_CARD||eqType==IEqType.MUX40_L_LINE_CARD;
			break;
		case DROP:
			ret=eqType==IEqType.DMX32_O_CARD||eqType==IEqType.DMX32_R_CARD||eqType==IEqType.DMX32_L_CARD||eqType==IEqType.DMX40_L_LINE_CARD||eqType==IEqType.DMX40_LINE_CARD;
			break;
		default:
			break;
		}
		return ret;
	}

	/**
	 * tell if the port is of the given type, checking the incoming lines of the sides
	 * @param sides
	 * @param port
	 * @param type
	 * @return
	 */
	public boolean isOfType(IFvSideModel[] sides, IFvPortModel port, ViewPortTypeEnum type) {
		int eqType=port.getTheEntityModel().getEqType();
		boolean ret=isOfType((IFvCardModel)port.getTheEntityModel(), type);
		switch( type ) {
		case OTS:
			if( eqType==IEqType.OSC_CSM_CARD ) {
				ret=false;
				for( IFvEntityModel child : (List<IFvEntityModel>)port.getTheEntityModel().getChildren() ) {
					for( int line : sides[0].getLinesIn() ) {
						if( child.getEntityIndex()==line ) {
							return true;
						}
					}
					if( sides[1]!=null ) {
						for( int line : sides[1].getLinesIn() ) {
							if( child.getEntityIndex()==line ) {
								return true;
							}
						}
					}
				}
			}
			break;
		case DROP:
			if( eqType==IEqType.OSC_CSM_CARD && port.getPositionInParent()==5 ) {
				ret=true;
			}
			break;
		default:
			break;
		}
		return ret;
	}

	/**
	 * tell if the card is of the given type
	 * @param card
	 * @param type
	 * @return
	 */
	public static boolean isOfType(IFvCardModel card, ViewPortTypeEnum type) {
		boolean ret=false;
		int eqType=card.getEqType();
		switch( type ) {
		case OTS:
			ret=eqType!=IEqType.MUX32_O_CARD&&eqType!=IEqType.MUX40_LINE_CARD&&eqType!=IEqType.MUX40_L_LINE_CARD&&eqType!=IEqType.DMX32_O_CARD&&eqType!=IEqType.DMX32_R_CARD&&eqType!=IEqType.DMX32_L_CARD
					&&eqType!=IEqType.DMX40_L_LINE_CARD&&eqType!=IEqType.DMX40_LINE_CARD&&eqType!=IEqType.OSCM_CARD;
			break;
		case ADD:
			ret=eqType==IEqType.MUX32_O_CARD||eqType==IEqType.MUX40_LINE_CARD||eqType==IEqType.MUX40_L_LINE_CARD;
			break;
		case DROP:
			ret=eqType==IEqType.DMX32_O_CARD||eqType==IEqType.DMX32_R_CARD||eqType==IEqType.DMX32_L_CARD||eqType==IEqType.DMX40_L_LINE_CARD||eqType==IEqType.DMX40_LINE_CARD||eqType==IEqType.OSCM_CARD;
			break;
		default:
			break;
		}
		return ret;
	}

	public ViewManager(IFvNodeModel nm, IFvEditDialog parentdialog) {
		this.nm=nm;
		this.parentdialog=parentdialog;
	}

	public static final void addToLog(Object caller,String msg) {
		if( SVG_DOMAIN_DBG ) {
			System.out.println(caller.getClass().getName()+":"+msg);
		}
	}

	/*
	 * The Main Operation Must done on this 
	 * ArrayList
	 */

	public abstract ArrayList<ViewInternalLink> getNodeLinks();

	/**
	 * return the node link of the specific side
	 * @param side
	 * @return
	 */
	public abstract ArrayList<ViewInternalLink> getLinksBySide(ArrayList<ViewInternalLink> b, int side);

	/**
	 * return all the txLink of the actual node
	 * @return
	 */
	public abstract ArrayList<ViewInternalLink> getTxLink();

	public abstract ArrayList<ViewInternalLink> getTxLink(ArrayList<ViewInternalLink> b);

	/**
	 * return all the O_LS_T links of this node
	 * @return 
	 */
	public abstract ArrayList<ViewInternalLink> getLinksCrossSide(ArrayList<ViewInternalLink> b);

	public abstract Map<ViewPortTypeEnum, Map<Integer, IFvCardModel>> getDomainSortedCards(IFvSideModel[] a, ArrayList<ViewInternalLink> b);

	/*
	 *	4 Vaie View Is it't Mandatory
	 */
	public abstract ViewCircuitPath getCircuitsPathManager();

	/**
	 * ricava il link che sono intra stessa dinastia all'interno del  nodo
	 * @return
	 */
	public abstract ArrayList<ViewInternalLink> getInternalLinks(HashMap<Integer, IViewLink> m);

	public abstract ArrayList<ViewInternalLink> getLinkByBand(ArrayList<ViewInternalLink> b, IViewValueOfType vi);

	public static interface IViewValue<T> {
		public boolean isEqual(T value);
	}

	public static interface IViewValueOfType {
		public boolean isEqual(Object value);
	}

	public IViewGraph getGraphParentOfType(IViewGraph m, IGraphOfType iGOty) {
		if( iGOty.isOfType(m) ) {
			return m;
		} else if( m.getGraphParent().equals(viewTk) ) {
			return null;
		} else {
			return getGraphParentOfType(m.getGraphParent(), iGOty);
		}
	}

	/**
	 * return the children as a vector
	 * @param mb
	 * @return
	 */
	public static Vector<IViewGraph> getGraphChildVect(IViewGraph mb) {
		return new Vector<IViewGraph>(mb.getGraphChildren().values());
	}

	public static interface IGraphOfType {
		public boolean isOfType(IViewGraph m);
	}

	public static interface IGraphicOfType extends IGraphOfType {
		public boolean isOfType(IlvGraphic m);
	}

	/*
	 *	View Generation funct
	 */

	/**
	 * return the view to be used
	 * @param modelObj
	 * @return
	 */
	public IViewCommand getView(Object modelObj) {
		if( viewgrapher==null ) {
			setActualView(null);
		}
		return viewgrapher;
	}

	/**
	 * set the view to be used
	 * @param m
	 */
	public void setActualView(ViewGrapher m) {
		if( m==null ) {
			viewgrapher=getRootGrapher();
		} else {
			viewgrapher=m;
		}
	}

	/**
	 * return the root grapher of this manager
	 * @return
	 */
	public IViewCommand getRootGrapher() {
		return viewTk;
	}

	public ViewCommandHandler getCommandHandler() {
		if( commandHandker==null ) {
			commandHandker=new ViewCommandHandler();
		}
		return commandHandker;
	}

	/*
	 * Manage Various View Needed Operation
	 */

	public void doCommand(ViewCommand cm) {
		getCommandHandler().doCommand(cm);
		this.updateLocal(cm);
	}

	protected void updateLocal(ViewCommand cm) {
	}

	protected void updateLocalEvt(ViewCommand cm) {
	}

	protected void updateLocalCmd(ViewCommand cm) {
	}

	public static enum ViewPortTypeEnum {
		OTS, ADD, DROP, TXP, PROT;
	}
	/*
	 * Methos Need to MAnaget the View
	 */

	public ViewManagerToolKit getViewTk() {
		return viewTk;
	}

	public IViewGraph getViewGraph() {
		return viewTk;
	}

	protected void setViewTk(ViewManagerToolKit viewTk) {
		this.viewTk=viewTk;
	}

	public abstract ViewCommand getTreeViewCommand(TreeSelectionEvent ev);

	public void initTreeLitener(TreeSelectionModel obj) {
		obj.addTreeSelectionListener(new TreeSelectionListener() {

			public void valueChanged(TreeSelectionEvent arg0) {
				doCommand(getTreeViewCommand(arg0));
			}
		});
	}

	public static String idToString(int id) {
		return String.valueOf(id);
	}

	/**
	 * return the data Model of this view
	 * @return
	 */
	public IFvNodeModel getNode() {
		return nm;
	}

	public IViewGraph getRootGraph() {
		return getViewTk();
	}

	public static HashMap<String, IViewGraph> getGraphDomain(IViewGraph me) {
		return getGraphByType(me, new IGraphOfType() {
			public boolean isOfType(IViewGraph m) {
				return m instanceof ViewDomainGrapher;
			}
		});
	}

	public static HashMap<String, IViewGraph> getGraphGeneric(IViewGraph me) {
		return getGraphByType(me, new IGraphOfType() {
			public boolean isOfType(IViewGraph m) {
				return m instanceof ViewGeneralGrapher;
			}
		});
	}

	public static HashMap<String, IViewGraph> getGraphCards(IViewGraph me) {
		return getGraphByType(me, new IGraphOfType() {
			public boolean isOfType(IViewGraph m) {
				return m instanceof ViewCardGrapher;
			}
		});
	}

	public static HashMap<String, IViewGraph> getGraphPorts(IViewGraph me) {
		return getGraphByType(me, new IGraphOfType() {
			public boolean isOfType(IViewGraph m) {
				return m instanceof ViewPortGraphic;
			}
		});
	}

	public static HashMap<String, IViewGraph> getGraphByType(IViewGraph l, IGraphOfType iGOty) {
		if( l==null||l.getGraphChildren()==null ) {
			return null;
		} else {
			Iterator<IViewGraph> it=l.getGraphChildren().values().iterator();
			HashMap<String, IViewGraph> ret=new HashMap<String, IViewGraph>();
			while( it.hasNext() ) {
				IViewGraph act=it.next();
				if( iGOty.isOfType(act) ) {
					ret.put(act.getGraphKey(), act);
				}
				HashMap<String, IViewGraph> tmp=getGraphByType(act, iGOty);
				if( tmp!=null ) {
					ret.putAll(tmp);
				}
			}
			return ret;
		}
	}

	/**
	 * return a sorted graph list 
	 * @param A
	 * @return
	 */
	public static List<IViewGraph> getSortedGraphs(HashMap<String, IViewGraph> A) {
		IViewGraph ret[]=A.values().toArray(new IViewGraph[] {});
		Arrays.sort(ret);
		return Arrays.asList(ret);
	}

	/**
	 * return the xpos of the card
	 * in relation to the position of the rack
	 * @param card
	 * @param table
	 * @return
	 */
	public static Point2D getCardPos(ViewCompositeGraphic card, ViewCompositeGraphic table) {
		Rectangle2D bb=card.getGraphBound();
		Rectangle2D bb2=table.getGraphBound();
		double cM=bb.getWidth()/2;
		return new Point((int)(bb2.getCenterX()-cM),(int)bb2.getY());
	}

	public static String getCardLabelKey(ViewCompositeGraphic tx) {
		return ViewZoomLabel.ZOOMLABEL+tx.getName();
	}

	public boolean isNodeEven() {
		return nodeEven;
	}

	public void setNodeEven(boolean nodeEven) {
		this.nodeEven = nodeEven;
	}

	/**
	 * return the alarm store of a node side
	 * @param side
	 * @return
	 */
	public IFvAlarmStore getElementAlarmStore(String side) {
		if( nm!=null && nm.getIFvAlarmStore()!=null ) {
			IFvAlarmStore alStNode=nm.getIFvAlarmStore();
			if( alStNode!=null ) {
				return alStNode.getIFvSideAlarmStore(side);
			}
		}
		return null;
	}

	public IFvOpenActions getFVActions() {
		return fvActions;
	}

	public ViewMouseAdapter getMouseAdapter() {
		if( mouseAdapter ==null ) {
			mouseAdapter =new ViewMouseAdapter(this);
		}
		return mouseAdapter ;
	}

	public abstract IFvEditDialog getParentDialog();

	public boolean isFromNfv() {
		return fromNfv;
	}

	public void setFromNfv(boolean fromNfv) {
		this.fromNfv = fromNfv;
	}

	public void setFunctionalCircuitPath(IFvViewCircuitPath path) {
		this.functCircuitPath=path;
	}

	public IFvViewCircuitPath getFunctionalCircuitPath() {
		return functCircuitPath;
	}


}

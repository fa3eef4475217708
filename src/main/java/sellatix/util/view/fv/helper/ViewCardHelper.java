/*
 * Searches the card graphs held under the domain graphs of a view toolkit. Cards can be found by
 * index, gathered into one list or filtered by equipment type. It also decides whether an optics
 * port on a card should be shown as a band port. Each search walks the toolkit's children,
 * handling only those that are ViewDomainGrapher instances.
 */
package sellatix.util.view.fv.helper;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.model.IEqType;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewManagerToolKit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ViewCardHelper {

	
	/**
	 * Looks for the card keyed by the decimal string of index. Within each domain it checks the
	 * regular children first and then the transponder card map. The first domain that holds the
	 * key wins, in HashMap order. Returns null when there are no domains or no match.
	 */
	static public IViewGraph getGraphCardByIndex(int index, ViewManagerToolKit vmtk){
		HashMap<String,IViewGraph> domains = vmtk.getGraphChildren();
		IViewGraph gdomain = null;
		String cardIndexStr;
		IViewGraph gcard = null;
		if(domains == null)	return gcard;
		Collection<IViewGraph> c = domains.values();
		Iterator<IViewGraph> iD = c.iterator();
		
		while(iD.hasNext()){
			gdomain = iD.next();
			cardIndexStr = String.valueOf(index);
			if(gdomain instanceof ViewDomainGrapher){
				if(gdomain.getGraphChildren().containsKey(cardIndexStr) ){
					gcard = gdomain.getGraphChildren().get(cardIndexStr);
					break;
				}
				HashMap<String,IViewGraph> txpGraphCards= ((ViewDomainGrapher)gdomain).getTxpGraphCards();
				if(txpGraphCards.containsKey(cardIndexStr)){
					gcard = txpGraphCards.get(cardIndexStr);
					break;
				}	
			}
		}
		return gcard;
	}
	/**
	 * Gathers only card graphers that are direct children of domain graphers, so cards held only
	 * in the transponder maps are left out. Returns an empty list when the toolkit has no
	 * children.
	 */
	static public List<ViewCardGrapher> getListofCards(ViewManagerToolKit vmtk){
		List<ViewCardGrapher> list = new ArrayList<ViewCardGrapher>();
		HashMap<String,IViewGraph> domains = vmtk.getGraphChildren();
		IViewGraph gdomain = null;
		if(domains == null)	return list;
		Collection<IViewGraph> c = domains.values();
		Iterator<IViewGraph> iD = c.iterator();
		while(iD.hasNext()){
			gdomain = iD.next();
			if(gdomain instanceof ViewDomainGrapher){
				Iterator<IViewGraph> iC = gdomain.getGraphChildren().values().iterator();
				while(iC.hasNext()){
					Object obj = iC.next();
					if(obj instanceof ViewCardGrapher){
						list.add((ViewCardGrapher)obj);
					}
				}
			}
		}
		return list;
	}
	static public List<ViewCardGrapher> getCardsByType(ViewManagerToolKit vmtk, int[] cardType){
		List<ViewCardGrapher> listCards = getListofCards(vmtk);
		List<ViewCardGrapher> listCardsByType = new ArrayList<ViewCardGrapher>();
		Iterator<ViewCardGrapher> iterCards = listCards.iterator();
		while(iterCards.hasNext()){
			ViewCardGrapher vcg = iterCards.next();
			for(int i=0; i<cardType.length;i++){
				if(vcg.getCardModel().getEqType()==cardType[i]){
					listCardsByType.add(vcg);
					// Setting i to the length ends the inner loop, so a card is added once even if
					// its type appears twice in cardType.
					i = cardType.length;
				}
			}
		}
		return listCardsByType;
		
	}
	/**
	 * True only for the listed 32- and 40-channel mux, demux and WSS cards, and only when the port
	 * is of OCh type. Every other card type gives false.
	 */
	static public boolean hasBandPort(IFvOpticsPortModel oport, IFvCardModel card){
		switch(card.getEqType()){
		case IEqType.MUX32_O_CARD:
		case IEqType.DMX32_O_CARD:
		case IEqType.WSS_32_CARD:
		case IEqType.DMX32_R_CARD:
		case IEqType.DMX32_L_CARD:
		case IEqType.WSS32_L_CARD:
		case IEqType.WSS40_LINE_CARD:
		case IEqType.DMX40_LINE_CARD:
		case IEqType.MUX40_LINE_CARD:
		case IEqType.WSS40_L_LINE_CARD:
		case IEqType.DMX40_L_LINE_CARD:
		case IEqType.MUX40_L_LINE_CARD:
			return oport.isOchType() ;
		default:
		}
		return false;
	}
}

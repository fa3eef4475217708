/*
 * Wraps one optical link model as an internal link between a from and a to side model and answers
 * questions used to draw it. The side getters turn each side model into an integer label, with
 * NO_SIDE for a missing model. The transparent, PSM, passive and direction-less tests build on
 * those labels and on the cards reached through the link's two ports. Failed entity lookups are
 * caught and become false or null.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEqType;
import sellatix.util.view.fv.helper.FunctDebug;

public class ViewInternalLink {
  /**
   * Label for a missing side model. It is negative, and getLinkSide relies on that to fall back to
   * the other side.
   */
  public static final int NO_SIDE = -10000;

  //transparent link if these are null!
  protected IFvSideModel to;
  protected IFvSideModel from;

  protected ViewManager vm = null;
  private IFvOptLinkModel link;
  protected boolean inited = false;

  protected boolean istxp = false;

  protected boolean isPSM = false;

  protected IFvPortModel isDirLessLineIO = null;

  /**
   * Only the view manager and link model come from params. The side models stay null here, so
   * isTXPLnk is true until they are set.
   */
  public ViewInternalLink(ISvgParams params) {
    this.vm = params.getViewManager();
    this.link = params.getLinkModel();
  }

  public int getSideFrom() {
    return (from == null) ? NO_SIDE : ViewDwdmSide.getSideLabelFromId(from
        .getId());
  }

  public int getSideTo() {
    return (to == null) ? NO_SIDE : ViewDwdmSide.getSideLabelFromId(to.getId());
  }

  public IFvSideModel getSideFromModel() {
    return from;
  }

  public IFvOptLinkModel getLink() {
    return link;
  }

  public IFvSideModel getSideToModel() {
    return to;
  }

  public boolean isTXPLnk() {
    return from == null || to == null;
  }

  /**
   * True when the card behind either port is an IFvPSMModuleModel. A failed port or card lookup
   * gives false.
   */
  public boolean isPSMLnk() {
    try {
      IFvCardModel c1 = link.getFromPortModel().getCardModel();
      IFvCardModel c2 = link.getToPortModel().getCardModel();

      boolean b1 = c1 instanceof IFvPSMModuleModel;
      boolean b2 = c2 instanceof IFvPSMModuleModel;
      return b1 || b2;
    } catch (AbstractCmsNoSuchEntityException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Returns the direction-less port, or null. With both side models present: a NO_SIDE to-label
   * with a labelled from side picks the to port, and the reverse picks the from port. When both
   * labels are NO_SIDE, it picks the port opposite a PASSIVE_PP_4_SMR, PASSIVE_PP_MESH_4 or
   * PASSIVE_PP_MESH_8 card, checking the from card first. When both sides are labelled, the result
   * is null.
   */
  public IFvPortModel isDirLessIOLnk() {
    try {
      
      //TXP then DirLessIO is null!!!
      if(isTXPLnk()) {
        return null;
      }

      IFvPortModel from = link.getFromPortModel();
      IFvPortModel to = link.getToPortModel();

      IFvCardModel fromC = from.getCardModel();
      IFvCardModel toC = to.getCardModel();

      int toSide = this.getSideTo();
      int fromSide = this.getSideFrom();

      if (toSide == NO_SIDE && toSide != fromSide) {
        return to;
      } else if (fromSide == NO_SIDE) {
        if (toSide != fromSide) {
          return from;
        } else { //if the two side equals then is a <<p>> which has a direction less side!
          if (fromC.getEqType() == IEqType.PASSIVE_PP_4_SMR || fromC.getEqType() == IEqType.PASSIVE_PP_MESH_4
              || fromC.getEqType() == IEqType.PASSIVE_PP_MESH_8) {
            return to;
          } else if (toC.getEqType() == IEqType.PASSIVE_PP_4_SMR || toC.getEqType() == IEqType.PASSIVE_PP_MESH_4
              || toC.getEqType() == IEqType.PASSIVE_PP_MESH_8) {
            return from;
          } else {
            return null;
          }
        }
      }
    } catch (AbstractCmsNoSuchEntityException e) {
      e.printStackTrace();
      return null;
    }
    return null;
  }

  public IFvPortModel getDwdmPort() {
    return null;
  }

  public IFvPortModel getOptPort() {
    return null;
  }

  public IFvPortModel getNotOptPort() {
    return null;
  }

  public int getLinkWaveLength() {
    return NO_SIDE;
  }

  public boolean isPassiveLnk() {
    try {
      IFvCardModel fromC = link.getFromPortModel().getCardModel();
      IFvCardModel toC = link.getToPortModel().getCardModel();
      return fromC.isPassiveModule() || toC.isPassiveModule();
    } catch (AbstractCmsNoSuchEntityException e) {
      FunctDebug.printStackTrace(e);
      return false;
    }
  }

  /**
   * Same three eq types that isDirLessIOLnk treats as direction-less, checked on both cards.
   */
  public boolean isPassivePPmashLnk() {
    try {
      IFvCardModel fromC = link.getFromPortModel().getCardModel();
      IFvCardModel toC = link.getToPortModel().getCardModel();
      return fromC.getEqType() == IEqType.PASSIVE_PP_MESH_8 || fromC.getEqType() == IEqType.PASSIVE_PP_MESH_4
          || fromC.getEqType() == IEqType.PASSIVE_PP_4_SMR || toC.getEqType() == IEqType.PASSIVE_PP_MESH_8
          || toC.getEqType() == IEqType.PASSIVE_PP_MESH_4 || toC.getEqType() == IEqType.PASSIVE_PP_4_SMR;
    } catch (AbstractCmsNoSuchEntityException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Side 0 also matches NO_SIDE labels. A transparent PSM link matches any side, and other
   * transparent links use whichever side model is present. Example: from is null, to has label 2
   * and the link is not PSM. Then isOfSide(2) is true and isOfSide(0) is false.
   */
  public boolean isOfSide(final int side) {
    if (!isTXPLnk()) {
      if (getSideFrom() == ViewInternalLink.NO_SIDE
          && getSideTo() == ViewInternalLink.NO_SIDE && side == 0) {
        return true;
      } else {
        return getSideFrom() == getSideTo() && getSideFrom() == side;
      }
    } else if (isTXPLnk()&&isPSMLnk()) {
      return true;
    } else {
      if (from == null)
        { return getSideTo() == side || side == 0
            && getSideTo() == ViewInternalLink.NO_SIDE; }
      else
        { return getSideFrom() == side || side == 0
            && getSideFrom() == ViewInternalLink.NO_SIDE; }
    }
  }

  /**
   * Two NO_SIDE labels count as the same side, so a link with no side models gives false.
   */
  public boolean isCrossSide() {
    return getSideFrom() != getSideTo();
  }

  public int getIndex() {
    return link.getIndex();
  }

  /**
   * return the from side as integer, or the to side when the from side is
   * negative
   */
  public int getLinkSide() {
    // Example: a from label of NO_SIDE (-10000) and a to label of 3 give 3. If both labels are
    // NO_SIDE, the result is NO_SIDE.
    int slinkside = getSideFrom();
    if (slinkside < 0) slinkside = getSideTo();
    return slinkside;
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equals = this == obj;
    
    if(!equals && obj instanceof ViewInternalLink) {
      ViewInternalLink other = (ViewInternalLink) obj;
      equals = (link != null ? link.equals(other.link) : other.link == null);
      // The non-short-circuit & evaluates every comparison. The result is true only if link, from
      // and to all match, with null matching null.
      equals = equals & (from != null ? from.equals(other.from) : other.from == null);
      equals = equals & (to != null ? to.equals(other.to) : other.to == null);
    }
    return equals;
  }
  
  @Override
  public int hashCode() {
    final int prime = 13;
    
    int hashCode = 0;
    // Hashes the same fields as equals: 169*h(link) + 13*h(from) + h(to), with 0 for nulls.
    hashCode = prime * hashCode  + (link == null ? 0 : link.hashCode());
    hashCode = prime * hashCode  + (from == null ? 0 : from.hashCode());
    hashCode = prime * hashCode  + (to == null ? 0 : to.hashCode());
    
    return hashCode;
  }

  /**
   * If either port's parent is a PSM module (the from parent is checked first), the result is
   * whether its type is TXP_PROTECTION, even when isTXPLnk is true. Otherwise, or if a lookup
   * throws, the result is isTXPLnk.
   */
  public boolean isTxpOrPsmtxpLnk() {
    boolean istxp = isTXPLnk();
    try {
      IFvEntityModel c1 = link.getFromPortModel().getParentModel();
      IFvEntityModel c2 = link.getToPortModel().getParentModel();

      IFvPSMModuleModel pm = null;
      if(c1 instanceof IFvPSMModuleModel) {
        pm = (IFvPSMModuleModel)c1;
      } else if(c2 instanceof IFvPSMModuleModel) {
        pm = (IFvPSMModuleModel) c2;  
      } else {
        return istxp;
      }
      return pm.getPSMType() == IFvPSMModuleModel.TXP_PROTECTION;
    } catch (AbstractCmsNoSuchEntityException e) {
      return istxp;
    }
  }

}

package sellatix.cms.model;

/**
 * Read-only: there are no setters, so an item is fixed once built.
 */
public interface IApcDomainItem {
     /**
       * The node ID.
     **/
     public int getNodeId();
     /**
       * The input side.
     **/
     public int getSideIn();
     /**
       * The output side.
     **/
     public int getSideOut();
}

/*
 * Adds a link between two port graphics, deletes a view link, and updates the internal links of
 * one section.
 */
package sellatix.util.view.fv;

import java.util.ArrayList;

public interface IViewLinksManager
{
    void addLink(ViewPortGraphic SrcPort, ViewPortGraphic DestPort);

    void delLink(IViewLink link);

    ArrayList<ViewInternalLink> updateLinks( ArrayList<ViewInternalLink> links , Integer sectionId);

}

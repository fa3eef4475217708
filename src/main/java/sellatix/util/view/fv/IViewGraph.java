package sellatix.util.view.fv;

import java.util.HashMap;

/**
 * interfaccia base per la visualizzazione di una parte grafica.
 * 
 * <pre>
 * IViewGraph
 * 		|- IGraphMouseEvt
 * 		|- IGraphTreeEvt
 * </pre>
 * 
 * Il concetto di questa classe e' quella di poter astrarre un differente
 * prossimo livello grafico, come svg per esempio. Ricapitolando possiamo
 * avere IlogGraphNode --extend--&gt; GraphNode --&gt; IGraph --&gt;
 * IGraphNode IGraphL = IGraphLNode che organizza la parte statica logica, in
 * maniera diversa dalla parte disegnata. Infatti per esempio il treeview mi
 * serve per l'organizzazione dei nodi rispetto ai parent inseme alle card che
 * appartegono agli ono e siccome una card può apparte gono a piu' nodi devo
 * organizzare piu' b-tree. L'operabilità sempre su albero e quindi sull'
 * implementazione a puntatori.
 */
public interface IViewGraph extends IViewCommand, IViewGrapherMouseEvt,
        Comparable {
    /**
     * ritorna la sola chiave identificante il grafico
     * 
     * @return String
     */
    public String getGraphKey();

    /**
     * Ritorna il nome identificante il grapher cosi' come l'ha restituito
     * l'albero
     * 
     * @return String
     */
    public String getGraphName();

    /**
     * Ritorna il parent pr l'albero che vedo (non faccio un parent tree perche'
     * e' gia' presente)
     * 
     * @return IViewGraph
     */
    public IViewGraph getGraphParent();

    /**
     * Manipola l'albero del tree view, aggiungo un graph in testa.
     * 
     * @param gv
     *            grafico da aggiungere
     * @param cloned
     *            identifica che la clone ma devo aggiungere un cambiamento di
     *            nome per i tree
     */
    public void addGraph(IViewGraph gv, boolean cloned,
                         IViewGraph.Layers layer);

    /**
     * changeName asks for a tree name change, as the cloned flag does in addGraph.
     */
    public void addGraphNode(IViewGraph gnode, boolean changeName, Layers layer);
    
    /**
     * Children are keyed by string. A second child under the same key replaces the first in the
     * map.
     */
    public HashMap<String,IViewGraph> getGraphChildren();
    
    /**
     * Cancella in albero
     * 
     * @param vgNode
     *            graphNode da cancellare
     */
    public void delGraphNode(IViewGraph vgNode);

    /**
     * Cancella ogni cosa, disconnette i listener ecc e chiama il dispose di
     * quelli botton
     *  
     */
    public void dispose();
    
    /**
     * Drawing layers. Each value is fixed by the constructor argument rather than by ordinal(), so
     * reordering constants keeps the numbers.
     */
    public enum Layers {
        Side(0),
        Card(1),
        Link(2),
        Port(3),
        Label(4),
        
        SideDecoration(5),
        Ancillary(6), 
        /**
         * Today the numbers match declaration order from 0, so a new constant needs its own unused
         * value.
         */
        Mpo(7),
        
        // dedicated to alarms
        Alarm(8);
    
        private final int intValue;
        
    
        /**
         * getInt returns exactly this value. Alarm, at 8, is the highest.
         */
        Layers(final int i) {
            intValue = i;
        }
    
        public final int getInt() {
            return intValue;
        }
    }
    
    
    /**
     * Layer this graph was placed on, one of the Layers constants above.
     */
    public Layers getLayer();
   
}

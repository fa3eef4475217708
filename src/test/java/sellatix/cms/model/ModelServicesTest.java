/*
 * Logs in to one node once and then drives the model's shared services against it. The node cache
 * must find an entry by its exact index or by a wildcard index, must miss on any other index or
 * type, and must keep its old entry when handed a null model. The singleton collections must keep
 * one value per context and must drop a model's entry when that model reports deletion. The
 * interface reachability walk and the type-signature self-test are also checked. The cache and the
 * collections are process-wide instances, so each test removes what it adds.
 */
package sellatix.cms.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sellatix.cms.fv.IFvAlarmStore;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvChassisModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticalPatchCordModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.loader.INodeFactory;
import sellatix.launcher.ElementFactoryBootstrapper;
import sellatix.util.IReachabilityAdapter;
import sellatix.util.ReachabilityNavigator;
import sellatix.util.TDMTerminology;
import sellatix.util.UObservable;
import sellatix.util.view.fv.IViewGraph;

/**
 * The model's services over a node logged in to on the network element stand-in: the node cache,
 * the singleton collections, the interface reachability graph, the interface type signatures.
 */
class ModelServicesTest {

    /**
     * Built once in login and read by every test; its index and entity table key the cache entries
     * and the interface walk.
     */
    static INodeModel node;

    /**
     * Runs once, before any test, so the login cost is paid a single time for the whole class.
     */
    @BeforeAll
    static void login() throws Exception {
        // The login reports its steps through this manager, and every callback is left empty
        // because the tests check only the model that comes back.
        IProgressManager progress = new IProgressManager() {
            public void startStep(String step) { }
            public void startStep(String step, String info) { }
            public void addStepInfo(String info) { }
            public void addStepWarning(Exception e) { }
            public void allCompleted(Exception e) { }
        };
        // Returns the node model that the tests share; its index is what the cache keys below use.
        node = new ElementFactoryBootstrapper().loadElementFactory()
                .createNodeModel("127.0.0.1", 0, "CISCO15", "otbu+1", null, null, null, progress);
    }

    static final int IP = 0x7f000001;

    @Test
    void nodeCacheFindsTheNodeAlsoByAWildcardId() {
        // A singleton shared by all tests, so this test removes its entry before it ends.
        INodeCache cache = NodeCache.getInstance();
        NodeKey key = new NodeKey(node.getIndex(), IP, INodeModel.class);
        // The first add under a key not yet present returns null.
        assertNull(cache.add(key, node));
        assertSame(node, cache.getINodeModel(new NodeKey(node.getIndex(), IP, INodeModel.class)));
        // A key made without an index and a key with index -1 both match the stored node, so 0 and
        // -1 act as wildcards; the next line shows that a different real index does not.
        assertSame(node, cache.getINodeModel(new NodeKey(IP, INodeModel.class)));           // node id 0
        assertSame(node, cache.getINodeModel(new NodeKey(-1, IP, INodeModel.class)));
        assertNull(cache.getINodeModel(new NodeKey(node.getIndex() + 1, IP, INodeModel.class)));
        // The same address with another type misses, so the type is part of the match.
        assertNull(cache.getINodeModel(new NodeKey(IP, "other type")));
        // Removal with a wildcard key returns the stored model, and the exact key then finds
        // nothing.
        assertSame(node, cache.remove(new NodeKey(IP, INodeModel.class)));
        assertNull(cache.getINodeModel(key));
    }

    @Test
    void nodeCacheRefusesANullModelAlsoWhenTracing() {
        INodeCache cache = NodeCache.getInstance();
        // Index 7 and type "traced" keep this entry apart from the one the other test adds.
        NodeKey key = new NodeKey(7, IP, "traced");
        cache.add(key, node);
        // The static tracing switch is turned off again in finally, so later tests run untraced
        // even if the assertion throws.
        NodeCache.db.on = true;
        try {
            // Adding a null model returns null and leaves the earlier mapping in place, as the
            // next check shows.
            assertNull(cache.add(key, null));
        } finally {
            NodeCache.db.on = false;
        }
        assertSame(node, cache.getINodeModel(key));
        cache.remove(key);
    }

    @Test
    void singletonCollectionHoldsOneValuePerModelAndStaysRegisteredWhenEmptied() {
        // Instances are looked up by name, and the same name gives back the same object.
        SingletonCollection sc = SingletonCollection.getSCInstanceByName("ModelServicesTest.views");
        sc.add(node, "view 1");
        // The second add is ignored because the context already has a value, so "view 1" is kept.
        sc.add(node, "view 2");                                   // the context is already present
        assertEquals("view 1", sc.get(node));
        assertTrue(sc.contextSet().contains(node));
        // The static walk gathers values for the context from the registered collections, so only
        // membership is checked.
        assertTrue(java.util.Arrays.asList(SingletonCollection.walkSingletonsByContext(node)).contains("view 1"));
        // Removing by value clears the entry of the context that held it.
        sc.remove("view 1");                                      // by value
        assertNull(sc.get(node));
        sc.add(node, "view 3");
        // Emptying the collection does not unregister it: the name still gives this instance, and
        // the walk finds its new value.
        assertSame(sc, SingletonCollection.getSCInstanceByName("ModelServicesTest.views"));
        assertTrue(java.util.Arrays.asList(SingletonCollection.walkSingletonsByContext(node)).contains("view 3"));
        // Removing by context cleans up for the other tests.
        sc.remove(node);
    }

    @Test
    void modelSingletonCollectionObservesTheNodeLoggedInTo() {
        ModelSingletonCollection msc = ModelSingletonCollection.getMSCInstanceByName("ModelServicesTest.nodePanes");
        msc.add(node, "pane");
        assertEquals("pane", msc.get(node));
        // Exact array equality holds only if no other model collection has a value for the node at
        // this point.
        assertArrayEquals(new Object[] {"pane"}, ModelSingletonCollection.walkSingletonsByContext(node));
        msc.remove(node);
        assertNull(msc.get(node));
        // Once the entry is removed, the walk returns an empty array, not null.
        assertEquals(0, ModelSingletonCollection.walkSingletonsByContext(node).length);
    }

    @Test
    void modelSingletonCollectionDropsTheEntryOfADeletedModel() {
        // A hand-made model lets the test fire update notifications itself.
        ReportingNode reporter = new ReportingNode();
        ModelSingletonCollection msc = ModelSingletonCollection.getMSCInstanceByName("ModelServicesTest.reporterPanes");
        assertSame(msc, ModelSingletonCollection.getMSCInstanceByName("ModelServicesTest.reporterPanes"));
        msc.add(reporter, "pane");
        // Adding a model registers the collection as that model's observer.
        assertTrue(reporter.isObserver(msc));
        assertArrayEquals(new Object[] {"pane"}, ModelSingletonCollection.walkSingletonsByContext(reporter));
        // A CHANGED update and a notification with no argument both leave the entry alone.
        reporter.report(ModelUpdateType.CHANGED);
        reporter.report(null);                                    // notifyObservers() without an argument
        assertEquals("pane", msc.get(reporter));
        // A DELETED update removes the entry and unregisters the collection, so the model holds no
        // reference back to it.
        reporter.report(ModelUpdateType.DELETED);
        assertNull(msc.get(reporter));
        assertFalse(reporter.isObserver(msc));
        assertEquals(0, ModelSingletonCollection.walkSingletonsByContext(reporter).length);
    }

    @Test
    void interfaceGraphOfTheNodeIsWalkedThroughItsLayers() throws Exception {
        // Entity index 16 is the trunk port; its interface is the start of the walk.
        IPortModel trunk = (IPortModel) node.getEntityTable().getEntityModelByIndex(16);
        IInterfaceModel trunkIf = trunk.getInterfaceModel();
        // With "Interface" the adapter follows links both up and down the layers; init walks from
        // the start and collects the nodes it reaches and the links between them.
        IReachabilityAdapter ra = ModelReachabilityAdapter.createModelReachabilityAdapter(trunkIf, "Interface");
        ReachabilityNavigator nav = new ReachabilityNavigator(ra).init();
        Set<Integer> ifIndices = new HashSet<Integer>();
        for (Object o : nav.getNodes()) {
            ifIndices.add(((IInterfaceModel) o).getIfIndex());
        }
        // 4 (OTS) <- 10 (OMS) <- 12 (OCH add) <- 16 (trunk) <- 15 (client)
        assertEquals(new HashSet<Integer>(java.util.Arrays.asList(4, 10, 12, 15, 16)), ifIndices);
        // Five interfaces in a single chain give four adjacencies.
        assertEquals(4, nav.getNodeAdajencies().size());
        assertFalse(ra.getNodeLabel(trunkIf).isEmpty());

        // Following only the lower-layer method leaves out client 15, which sits above the trunk,
        // so four nodes remain.
        ModelReachabilityAdapter down = new ModelReachabilityAdapter(trunkIf, new String[] {"getLowerLayerModelsForNet"});
        assertEquals(4, new ReachabilityNavigator(down).init().getNodes().size());   // 16, 12, 10, 4
        // The label ends with a newline and the interface index.
        assertTrue(down.getNodeLabel(trunkIf).endsWith("\n16"));
    }

    @Test
    void signatureSelfTestRunsOverTheModelInterfaces() throws Exception {
        // Captures System.out, because the self-test reports only by printing; the finally block
        // restores the stream even if main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush pushes each printed line into the buffer before it is read.
        System.setOut(new PrintStream(buf, true));
        try {
            IfModelTypeSignature.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = buf.toString();
        // The captured text is passed as the failure message, so a failed check shows the whole
        // output.
        assertTrue(text.contains("decoded signature: if sign : IModel, INodeModel"), text);
        assertTrue(text.contains("finished Serialization test"), text);
        assertTrue(text.contains("lookup for sign: INodeModel: sellatix.cms.model.INodeModel"), text);
        // A trunk-line model's signature is expected to include the generic interface model type.
        assertTrue(IfModelTypeSignature.createSignature(IDwdmTrkLineModel.class).hasIfModelType(IInterfaceModel.class));
    }

    /** a node model that reports its updates as the real node models do (an Observable) */
    static class ReportingNode extends UObservable implements INodeModel {
        /**
         * setChanged comes before notifyObservers so that the given type is passed on to the
         * observers.
         */
        void report(Object type) {
            setChanged();
            notifyObservers(type);
        }
        /**
         * Generic so that it can stand as the return value of any method; it always throws, so any
         * call the tests do not expect fails at once.
         */
        static <T> T none() { throw new UnsupportedOperationException(); }
        public void update(java.util.Observable o, Object arg) { none(); }
        public void dispose() { none(); }
        public void destroy() { none(); }
        /**
         * These two methods answer; every other model method throws through none.
         */
        public INodeModel getNodeModel() { return this; }
        public int getIndex() { return 1; }
        public String getImplementationClassName() { return none(); }
        public Object writeReplace() { return none(); }
        public String getName() { return none(); }
        public String getHostName() { return none(); }
        public String getUserName() { return none(); }
        public int getNodeType() { return none(); }
        public int getNodeOpticalType() { return none(); }
        public int getNodeId() { return none(); }
        public boolean isMultishelf() { return none(); }
        public ISecurityModel getSecurityModel() { return none(); }
        public IEntityTableModel getEntityTable() { return none(); }
        public IIpConfig getIpConfig() { return none(); }
        public TDMTerminology getTDMTerminology() { return none(); }
        public INodeFactory getNodeFactory() { return none(); }
        public void addSelectedCircuitCell(HashMap a) { none(); }
        public void clearSelectedCircuitCells() { none(); }
        public ArrayList getSelectedCircuitCells() { return none(); }
        public IFvChassisModel[] getAllChassisModels() { return none(); }
        public ArrayList getAllUsefulPower(boolean a, boolean b) { return none(); }
        public ArrayList getExtimatedPower() { return none(); }
        public HashMap getBadPatchCordsList(int[] a) { return none(); }
        public String getConnectToName(IFvSideModel a) { return none(); }
        public IFvNodeModel getConnectionToNodeModel(IFvSideModel a) { return none(); }
        public IFvEntityModel getEntityModelByIndex(int a) { return none(); }
        public IFvAlarmStore getIFvAlarmStore() { return none(); }
        public IFvOpticalPatchCordModel getIFvOptPatchCordModel() { return none(); }
        public IFvOpticalPatchCordModel getOpticalPatchCordModel() { return none(); }
        public IFvSideModel[] getIfvSideModels() { return none(); }
        public IFvCardModel[] getPassiveUnitByType(int a) { return none(); }
        public boolean isInCircuit() { return none(); }
        public void setInCircuit(boolean a) { none(); }
        public boolean isPowerCalculated() { return none(); }
        public void setPowerCalculated(boolean a) { none(); }
        public boolean isRoadmWithWxc() { return none(); }
        public void setOpen(boolean a) { none(); }
        public IViewGraph startFv(sellatix.cms.fv.IFvEditDialog a, sellatix.cms.fv.net.IFvNetSidePosition b,
                sellatix.util.view.fv.IFvOpenActions c) { return none(); }
    }
}

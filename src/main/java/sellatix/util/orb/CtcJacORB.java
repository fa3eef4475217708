/*
 * Builds and runs a single JacORB ORB, then exposes it to the rest of the program through the
 * IOngORB and ICtcORB interfaces. initialize must be called first: it checks that the configured
 * IIOP port can be used, fills the Properties passed in with ORB settings, starts the ORB and its
 * interceptors, and then runs the ORB on a background thread. Every other ORB method forwards to
 * the static orb field, so all instances share one ORB. The nested debug class records how each
 * property value was chosen and can print that record, together with the JDK logger setup.
 */
package sellatix.util.orb;

import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.IIPAddressTranslator;
import sellatix.util.IPAddressTranslator;
import sellatix.util.KDebug;
import sellatix.util.Preferences;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import org.omg.CORBA.Any;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Current;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.Policy;
import org.omg.CORBA.Request;
import org.omg.CORBA.ServiceInformationHolder;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.ValueFactory;
import org.omg.PortableServer.POAHelper;

/**
 * Holds no instance state of its own; every forwarding method reads the static orb that initialize
 * assigns.
 */
class CtcJacORB implements IOngORB, ICtcORB {
    private static IIPAddressTranslator addrTrans =
      IPAddressTranslator.instance();
    
    private static final String ORB_SINGLETON_CLASS =
      "org.jacorb.orb.ORBSingleton";
    private static final String ORB_CLASS = "org.jacorb.orb.ORB";
    
    private static final String DEFAULT_ORB_CLASS_NAME =
      "org.omg.CORBA.ORBClass";
    private static final String DEFAULT_SINGLETON_ORB_CLASS_NAME =
      "org.omg.CORBA.ORBSingletonClass";
    
    private static final String SERVER_SOCKET_FACTORY_PROP =
      "jacorb.net.server_socket_factory";
    private static final String CLIENT_SOCKET_FACTORY_PROP =
      "jacorb.net.socket_factory";
    
    private static final String SSL_SERVER_SOCKET_FACTORY_PROP =
      "jacorb.ssl.server_socket_factory";
    private static final String SSL_CLIENT_SOCKET_FACTORY_PROP =
      "jacorb.ssl.socket_factory";
    
    private static final String ORB_INTERCEPTOR_INIT_PREFIX =
      "org.omg.PortableInterceptor.ORBInitializerClass.";
    private static final String CTC_INTERCEPTOR_INIT_CLASS =
      "sellatix.util.orb.CtcInterceptorInitializer";
    private static final String JACORB_DEFAULT_INTERCEPTOR =
      "standard_init";
    
    private static final String PENDING_REPLY_TIMEOUT_PROP =
      "jacorb.connection.client.pending_reply_timeout";
    
    private static final String SSL_CLIENT_SUPPORTED_OPTS =
    	"jacorb.security.ssl.client.supported_options";
    
    private static final String SSL_CLIENT_REQUIRED_OPTS =
    	"jacorb.security.ssl.client.required_options";
    
    private static final String SSL_SERVER_SUPPORTED_OPTS =
    	"jacorb.security.ssl.server.supported_options";
    
    private static final String SSL_SERVER_REQUIRED_OPTS =
    	"jacorb.security.ssl.server.required_options";
    
    private static final String CTC_IOR_MUTATOR_CLASS =
    	"sellatix.util.orb.CtcIorMutator";
    
    private static final String SSL_SUPPORTED_OPTS = "32";
    private static final String SSL_REQUIRED_OPTS = "1";
    
    /**
     * Stays null until initialize succeeds, so any forwarding method called before then
     * dereferences null and throws NullPointerException.
     */
    private static org.jacorb.orb.ORB orb = null;
    
    /**
     * Shared by every instance; the property helpers append to its record, and its level checks
     * decide how verbose the ORB is made.
     */
    protected static final CtcJacORBDebug db = new CtcJacORBDebug("CtcJacORB");
    
    /**
     * The value -1 means no ORB has started yet; initialize stores the ports it used only after
     * ORB.init and the interceptor setup succeed, and isPortAvailable reads them to recognise a
     * restart.
     */
    private static int originalIiopPort = -1;
    private static int originalSsliopPort = -1;
    
    public CtcJacORB() {
	}
    
    /**
     * Writes only into the local Properties object, never into System properties, so an existing
     * system value is copied over the requested one; for example, with -Djacorb.dns.enable=true
     * the props get "true" even though "false" was asked for.
     */
    private void setProp(Properties props, String propName, String value) {
        // System properties should not be changed. If a system property
        // value exists use that...don't force the given value into it
        
        String sysPropValue = System.getProperty(propName);
        if(sysPropValue == null) {
            // Empty system property value...so place it at the local scope.
            props.setProperty(propName, value);
        }
        else {
            props.setProperty(propName, sysPropValue);
        }
        db.addLocalPropInfo(propName, value, sysPropValue);
    }
    
    /**
     * Touches System properties alone and leaves the Properties object unchanged; an existing
     * system value is never overwritten.
     */
    private void setSysProp(String propName, String value) {
        // Only set system-wide property if it doesn't already exist
        String sysPropValue = System.getProperty(propName);
        if(sysPropValue == null)
            System.setProperty(propName, value);
        db.addSystemPropInfo(propName, value, sysPropValue);
    }
    
    /**
     * Unlike setProp, this writes the requested value into System properties when none is set, so
     * a later call for the same name finds that value and keeps it instead of its own.
     */
    private void setSysAndLocalProp(Properties props, String propName, String value) {
        // Only set if property doesn't already exist. If found then use it in the props object
        String sysPropValue = System.getProperty(propName);
        if(sysPropValue == null) {
            props.setProperty(propName, value);
            System.setProperty(propName, value);
        }
        else
            props.setProperty(propName, sysPropValue);
        db.addBothPropInfo(propName, value, sysPropValue);
    }
    
    /**
     * Reads timeouts, retries and ports from Preferences, fills props (system properties winning
     * over each requested value), starts the ORB, and returns this. A port that fails
     * isPortAvailable throws INITIALIZE before the ORB is touched; any failure during ORB.init or
     * interceptor setup also ends in INITIALIZE after diagnostics are printed to System.err.
     */
    public synchronized IOngORB initialize(String[] args, Properties props) {
        int iiopPort = getIiopPort();
        int ssliopPort = getSsliopPort();
        
        // These are the ms values for the default timeout values
        String defaultPendingReplyTimeout = "120000";
        String defaultIdleTimeout = "125000";
        String defaultRetries = "0";
        
        String pendingReplyTimeout = null;
        String idleTimeout = null;
        String retries = null;
        
        try {
        	// The idle timeout defaults to five seconds past the pending-reply timeout, so the
        	// preference default of 120 gives 125 unless idleTimeoutInSeconds is set on its own.
        	int pendingReplyTimeoutInSeconds = Integer.parseInt(Preferences.instance().getProperty("ctc.orb",
        			"timeoutInSeconds", "120"));
        	int idleTimeoutInSeconds = Integer.parseInt(Preferences.instance().getProperty("ctc.orb", 
        			"idleTimeoutInSeconds", Integer.toString(pendingReplyTimeoutInSeconds + 5)));
        	
        	// Preferences hold seconds but the ORB properties take milliseconds: 120 becomes
        	// "120000" and 125 becomes "125000", matching the fallback strings above.
        	pendingReplyTimeout = Integer.toString(pendingReplyTimeoutInSeconds * 1000);
        	idleTimeout = Integer.toString(idleTimeoutInSeconds * 1000);
        } catch(NumberFormatException e) {
        	System.err.println("Error parsing the timeout values for the ORB" + e);
        	
        	// If we can't parse the timeout values then we will go with the default
        	pendingReplyTimeout = defaultPendingReplyTimeout;
        	idleTimeout = defaultIdleTimeout;
        }
        
        try {
        	// The value is passed to the ORB as the raw preference string; only the "0" default is
        	// used when nothing is configured.
        	retries = Preferences.instance().getProperty("ctc.orb", "numberOfRetries", "0");
        }
        catch(NumberFormatException e) {
        	System.err.println("Error parsing the retries value for the ORB" + e);
        	
        	// There was an error parsing the value so use the default
        	retries = defaultRetries;
        }
        
        // check if port is available
        if(isPortAvailable(iiopPort)) {
            // These two are written into System properties as well, so the later no-argument
            // ORB.init() call also finds the JacORB singleton class.
            setSysAndLocalProp(props, DEFAULT_ORB_CLASS_NAME, ORB_CLASS);
            setSysAndLocalProp(props, DEFAULT_SINGLETON_ORB_CLASS_NAME,
              ORB_SINGLETON_CLASS);
            // Route Jacorb logging through the JDK logger factory
            setProp(props, "jacorb.log.loggerFactory",
              "sellatix.util.orb.JdkLoggerFactory");

            setProp(props, "jacorb.interop.lax_boolean_encoding", "on");

            // Jacorb's standard IOR interceptor initializer
            setProp(props, ORB_INTERCEPTOR_INIT_PREFIX +
              JACORB_DEFAULT_INTERCEPTOR, "org.jacorb.orb.standardInterceptors.IORInterceptorInitializer");
            // Under the standard ORBInitializerClass convention, the property name carries the
            // initializer class and the value is ignored, which is why an empty string is enough
            // to register it.
            setProp(props, ORB_INTERCEPTOR_INIT_PREFIX +
              CTC_INTERCEPTOR_INIT_CLASS, "");
            // Disable DNS lookups
            setProp(props, "jacorb.dns.enable", "false");
            // Suppress the missing properties warning
            setProp(props, "jacorb.suppress_no_props_warning", "on");
            // Default log level
            setProp(props, "jacorb.log.default.verbosity", "1");
            setProp(props, "jacorb.poa.thread_pool_max", "100");
            setProp(props, "jacorb.poa.thread_pool_min", "1");
            setProp(props, "jacorb.poa.thread_priority",  Integer.toString(Thread.MAX_PRIORITY));
           setProp(props, "jacorb.poa.queue_wait", "on");
            setProp(props, "jacorb.poa.queue_max", "1000");
            setProp(props, "jacorb.poa.queue_min", "500");
            // Set the timeout values
            setProp(props, PENDING_REPLY_TIMEOUT_PROP, pendingReplyTimeout);
            setProp(props, "jacorb.connection.client.idle_timeout",idleTimeout);
            setProp(props, "jacorb.connection.client.timeout_ignores_pending_messages","on");

            // Set the number of retries for an invocation
            setProp(props, "jacorb.retries", retries);
            setProp(props, "jacorb.retry_interval", "500"); 
            
            if (db.on()) {
            	db.println("ORB client pending_reply_timeout is set to: "+pendingReplyTimeout);
            	db.println("ORB number of retries is set to: "+retries);
            }

            // Set the ior mutator
            setProp(props, "jacorb.iormutator", CTC_IOR_MUTATOR_CLASS);

            setProp(props, SERVER_SOCKET_FACTORY_PROP, "sellatix.util.orb.sckfwd.ServerSocketFactory");
            setProp(props, CLIENT_SOCKET_FACTORY_PROP, "sellatix.util.orb.sckfwd.SocketFactory");
            // Port range for the client socket factory
            setProp(props, "jacorb.net.socket_factory.port.min", "1024");
            setProp(props, "jacorb.net.socket_factory.port.max", "65535");
            // This is for ssl connections
            setProp(props, SSL_SERVER_SOCKET_FACTORY_PROP, "sellatix.util.orb.sckfwd.SslServerSocketFactory");
            setProp(props, SSL_CLIENT_SOCKET_FACTORY_PROP, "sellatix.util.orb.sckfwd.SslSocketFactory");
            // Enable ssl support
            setProp(props, "jacorb.security.support_ssl", "on");
            // Client and server receive the same pair of supported and required SSL option values.
            setProp(props, SSL_CLIENT_SUPPORTED_OPTS, SSL_SUPPORTED_OPTS);
            setProp(props, SSL_CLIENT_REQUIRED_OPTS, SSL_REQUIRED_OPTS);
            setProp(props, SSL_SERVER_SUPPORTED_OPTS, SSL_SUPPORTED_OPTS);
            setProp(props, SSL_SERVER_REQUIRED_OPTS, SSL_REQUIRED_OPTS);
            setProp(props, "jacorb.dns.eager_resolve", "off");
            // OAPort is set only for a fixed port; when it is left out the ORB picks a port
            // itself.
            if(iiopPort != DYNAMIC_LISTENER_PORT) {
                setProp(props, "OAPort", Integer.toString(iiopPort));
                System.out.println("Jacorb ORB loaded...IIOP port number is "
                  + "fixed at " + iiopPort);
            }
            else {
                System.out.println("Jacorb ORB loaded...IIOP port number is "
                  + "dynamic");
            }
            if(ssliopPort != DYNAMIC_LISTENER_PORT) {
                setProp(props, "OASSLPort", Integer.toString(ssliopPort));
                System.out.println("Jacorb ORB loaded...SSLIOP port number "
                  + "is fixed at " + ssliopPort);
            }
            else {
                System.out.println("Jacorb ORB loaded...SSLIOP port number "
                  + "is dynamic");
            }

            // Order matters here: setSysAndLocalProp writes the verbosity into System properties,
            // so when several debug levels are on, the first branch reached wins. With finest on,
            // "4" is stored, and the later calls for "3" and "2" find it and keep "4". The earlier
            // setProp value "1" never reached System properties, so it does not block these.
            if (db.isFinestEnabled()) {
              setSysAndLocalProp(props, "jacorb.log.default.verbosity",
                                               "4");
                // Set POA monitoring on
                setSysAndLocalProp(props, "jacorb.poa.monitoring",
                  "on");
            }
            // Message dumps are added through setProp, so they reach only the local props, not
            // System properties.
            if (db.isFinerEnabled()) {
              setSysAndLocalProp(props, "jacorb.log.default.verbosity",
                                               "3");
                // Dump outgoing and incoming messages
                setProp(props, "jacorb.debug.dump_outgoing_messages", "on");
                setProp(props, "jacorb.debug.dump_incoming_messages", "on");
            }
            if (db.isFineEnabled()) 
                setSysAndLocalProp(props, "jacorb.log.default.verbosity",
                                               "2");
            // At the finest level the full property set is printed before ORB.init, so the values
            // used can be checked even when init then fails.
            try {
                if (db.isFinestEnabled()) {
                    System.out.println("Properties:");
                    props.list(System.out);
                    System.out.println("End Properties");
                }
                // The cast assumes the ORB class set above took effect; if a system property named
                // another ORB class, the cast fails and the catch below turns that into
                // INITIALIZE.
                orb = (org.jacorb.orb.ORB) org.omg.CORBA.ORB.init(args, props);

                // Initialize the interceptors
                ProtocolSelectionInterceptor.instance().init(orb);
                SecurityTicketInterceptor.instance().init(orb);

                // Resolve the root POA
                POAHelper.narrow(orb.resolve_initial_references("RootPOA"));

                System.out.println("orb.jar (Jacorb) version: 2.1.3.7");

                // Stored only after everything above succeeded, so a failed start leaves
                // isPortAvailable treating the next attempt as a first start.
                originalIiopPort = iiopPort;
                originalSsliopPort = ssliopPort;
            } catch (Throwable x) {
                System.err.println("toString: " + x.toString());
                System.err.println("Stack trace:");
                x.printStackTrace(System.err);
                System.err.println("Message: " + x.getMessage());
                System.err.println("Args:");
                for (int i = 0; i < args.length; i++) {
                    System.err.println("    " + args[i]);
                }
                System.err.println("Properties:");
                props.list(System.err);
                System.err.println("System Properties:");
                System.getProperties().list(System.err);
                throw new INITIALIZE("Error initializing ORB: "
                  + ORB_CLASS
                  + "...suggest checking the spelling of the class name");
            }


            // Rejects a null result from ORB.init and stops before the singleton ORB and the
            // background thread are started.
            if (orb == null) {
                throw new INITIALIZE("ORB error: org.omg.CORBA.ORB.init() "
                  + "returned null");
            }

            // Initialize the singleton ORB before the ORB background thread starts
            org.omg.CORBA.ORB.init();

            // Installs the rewriter only after the ORB exists, so it never runs against an
            // uninitialised orb.
            CtcHttpRetriever.setIorRewriter(new IorRewriter());


            // Run the ORB on a background thread
            Thread t1 = new Thread(new Runnable() {
                public void run() {
                    orb.run();
                }
            });
            t1.start();
        }
        else {
            // isPortAvailable returns false for two reasons, and the range check tells them apart:
            // a port between 0 and MAX_LISTENER_PORT was in range but busy, and anything else,
            // such as -5 or 70000, is reported as invalid.
            if(iiopPort >= 0 && iiopPort <= MAX_LISTENER_PORT)
                throw new INITIALIZE("Error initializing ORB: port already in use.\n\n"
                  + "CTC has been configured to use the fixed port "
                  + iiopPort + " for CORBA,\n"
                  + "but that " + "port is already being used, possibly by "
                  + "another CTC running\n"
                  + "on this workstation."
                  + "\n\nCTC will now exit.\n\n");
            else
                throw new INITIALIZE("Error initializing ORB: invalid port "
                  + "configured.\n\n"
                  + "CTC has been configured to use the fixed port "
                  + iiopPort + " for CORBA,\nbut that "
                  + "port is not in the valid range 0..65535."
                  + "\n\nCTC will now exit.\n\n");
        }
        return this;
	}
    /**
     * Both service-context calls forward to static methods of SecurityTicketInterceptor and return
     * its boolean result unchanged.
     */
    public boolean addServiceContext(int id, byte[] contextData, Object target) {
        return SecurityTicketInterceptor.addServiceContext(id, contextData, target);
    }
    public boolean removeServiceContext(int id, byte[] contextData, Object target) {
        return SecurityTicketInterceptor.removeServiceContext(id, contextData, target);
    }
    /**
     * Wraps the given bytes in a CDR input stream tied to the shared ORB, so it needs initialize
     * to have run.
     */
    public org.omg.CORBA.portable.InputStream
      create_input_stream(byte [] buffer) {
      return new org.jacorb.orb.CDRInputStream(orb, buffer);
    }
    /**
     * Falls back to 0 when the preference is missing, which the comment below treats as a dynamic
     * port.
     */
    public int getIiopPort() {
        // Get portnumber from preference file, if 0, then dynamic port
        return Preferences.instance().getInt ("ong.orb", "iioplistenerport", 0);
    }
    public int getSsliopPort() {
        // Get portnumber from preference file, if 0, then dynamic port
        return Preferences.instance().getInt ("ong.orb", "sslioplistenerport", 0);
    }
	/**
	 * Returns false for an out-of-range port or one that cannot be bound, and true without probing
	 * for a dynamic port or a port this class already started on.
	 */
	public boolean isPortAvailable(int port) {
        boolean result = true;
        // Verify port number is within valid range
        if(!(port >= 0 && port <= MAX_LISTENER_PORT))
            result = false;
        // If it is 0 then that is a dynamic port so OK. Also if it is the
        // same as the original iiop port or ssliop port,
        // then this must be a restart.
        else if(port == DYNAMIC_LISTENER_PORT || (!(originalIiopPort == -1
          && originalSsliopPort == -1) && (port == originalIiopPort
          || port == originalSsliopPort))) {
            result = true;
        }
        else {
            // Verify that the port isn't already being used
            try {
                // Binding and closing at once only probes the port; another process could still
                // take it before the ORB binds it.
                ServerSocket ss = new ServerSocket(port);
                ss.close();
            } catch(SecurityException se) {
                result = false;
                db.printStackTrace(se);
            }
            catch(IOException ie) {
                result = false;
                db.printStackTrace(ie);
            }
        }
        return result;
	}
    /**
     * These methods forward straight to the shared JacORB instance and add no checks of their own.
     */
    public void connect(org.omg.CORBA.Object p1) { orb.connect(p1);}
    public void disconnect(org.omg.CORBA.Object p1) { orb.disconnect(p1);}
    public String[] list_initial_services() { return orb.list_initial_services();}
    public org.omg.CORBA.Object resolve_initial_references(
      String p1)  throws org.omg.CORBA.ORBPackage.InvalidName {
        return orb.resolve_initial_references(p1);
    }
    public java.lang.String object_to_string(org.omg.CORBA.Object p1) {
        return orb.object_to_string(p1);
    }
    /**
     * Returns null for a null string and for any string that lacks the "IOR:" prefix, so a
     * "corbaloc:" reference yields null instead of reaching the ORB.
     */
    public org.omg.CORBA.Object string_to_object(String fstr) {
        org.omg.CORBA.Object result = null;
        if (fstr != null) {
            if(fstr.startsWith("IOR:")) { // string_to_object only accepts IOR formatted strings
                result = orb.string_to_object(fstr);
            }
        }
        return result;
    }
    public NVList create_list(int count) {
        return orb.create_list(count);
    }
    public NVList create_operation_list(org.omg.CORBA.Object p1)  {
        return orb.create_operation_list(p1);
    }
    public NamedValue create_named_value(String p1, Any p2, int p3) {
        return orb.create_named_value(p1,p2,p3);
    }
    public ExceptionList create_exception_list() {
        return orb.create_exception_list();
    }
    public ContextList create_context_list() { return orb.create_context_list();}
    public Context get_default_context()  { return orb.get_default_context();}
    public org.omg.CORBA.Environment create_environment() { return orb.create_environment();}
    public org.omg.CORBA.portable.OutputStream create_output_stream() {
        return orb.create_output_stream();
    }
    public void send_multiple_requests_oneway(Request[] p1) {
        orb.send_multiple_requests_oneway(p1);
    }
    public void send_multiple_requests_deferred(Request[] p1) {
        orb.send_multiple_requests_deferred(p1);
    }
    public boolean poll_next_response() {
        return orb.poll_next_response();
    }
    public Request get_next_response()  throws org.omg.CORBA.WrongTransaction {
        return orb.get_next_response();
    }
    public TypeCode get_primitive_tc(TCKind tcKind) {
        return orb.get_primitive_tc(tcKind);
    }
    public TypeCode create_struct_tc(String id, String name,  StructMember[] members) {
        return orb.create_struct_tc(id,name,members);
    }
    public TypeCode create_union_tc(String id, String name,
      TypeCode discriminator_type, UnionMember[] members) {
        return orb.create_union_tc(id, name, discriminator_type, members);
    }
    public TypeCode create_enum_tc(String id, String name,
      String[] members) {
        return orb.create_enum_tc(id, name, members);
    }
    public TypeCode create_alias_tc(String id, String name,
      TypeCode original_type) {
        return orb.create_alias_tc(id, name, original_type);
    }
    public TypeCode create_exception_tc(String id, String name,
      StructMember[] members) {
        return orb.create_exception_tc(id, name, members);
    }
    public TypeCode create_interface_tc(String id, String name) {
        return orb.create_interface_tc(id, name);
    }

    public TypeCode create_string_tc(int bound) {
        return orb.create_string_tc(bound);
    }

    public TypeCode create_wstring_tc(int bound) {
        return orb.create_wstring_tc(bound);
    }

    public TypeCode create_sequence_tc(int bound,
      TypeCode element_type) {
        return orb.create_sequence_tc(bound, element_type);
    }

    /**
     * Always throws NO_IMPLEMENT rather than forwarding to the ORB.
     */
    public TypeCode create_recursive_sequence_tc(int bound,
      int offset) {
        // Not supported
        throw new NO_IMPLEMENT();
    }

    public TypeCode create_array_tc(int length,
      TypeCode element_type) {
        return orb.create_array_tc(length, element_type);
    }
    public TypeCode create_native_tc(String id, String name) {
        return orb.create_native_tc(id, name);
    }

    public TypeCode create_abstract_interface_tc(String id,
      String name) {
        return orb.create_abstract_interface_tc(id, name);
    }

    public TypeCode create_fixed_tc(short digits, short scale) {
        return orb.create_fixed_tc(digits, scale);
    }

    public TypeCode create_value_tc(String id, String name,
      short type_modifier, TypeCode concrete_base, ValueMember[] members) {
        return orb.create_value_tc(id, name, type_modifier,
          concrete_base, members);
    }

    public TypeCode create_recursive_tc(String id) {
        return orb.create_recursive_tc(id);
    }

    public TypeCode create_value_box_tc(String id, String name,
      TypeCode boxed_type) {
        return orb.create_value_box_tc(id, name, boxed_type);
    }

    public Any create_any() {
        return orb.create_any();
    }

    /**
     * Always throws NO_IMPLEMENT; callers cannot get a Current through this class.
     */
    public Current get_current() {
        // Not supported
        throw new NO_IMPLEMENT();
    }
    /**
     * initialize already runs orb.run() on its own thread, so calling this as well blocks the
     * caller in a second run loop.
     */
    public void run() {orb.run();}
    public void shutdown(boolean p1) {orb.shutdown(p1);}
    public boolean work_pending() {return orb.work_pending();}
    public void perform_work() {orb.perform_work();}
    public boolean get_service_information(short p1, ServiceInformationHolder p2) {
        return orb.get_service_information(p1,p2);
    }
    public Policy
        create_policy(int p1, Any p2)
    throws org.omg.CORBA.PolicyError {
        return orb.create_policy(p1, p2);
    }
    public ValueFactory register_value_factory(String p1, ValueFactory p2) {
        return orb.register_value_factory(p1,p2);
    }
    public void unregister_value_factory(String p1) {
        orb.unregister_value_factory(p1);
    }
    public ValueFactory lookup_value_factory(String p1) {
        return orb.lookup_value_factory(p1);
    }
    public void set_delegate(java.lang.Object p1) {
        orb.set_delegate(p1);
    }
    /**
     * Extends KDebug with a record of property decisions and helpers that print JDK logger and
     * handler settings; the record is filled only by the setProp family of methods in the outer
     * class.
     */
    public static class CtcJacORBDebug extends KDebug {
        /**
         * Gets one formatted line per property call, in call order, so a name set more than once
         * appears more than once.
         */
        private ArrayList<String> propList = new ArrayList<String>();
        public CtcJacORBDebug(String s) {
            super(s);
        }
        /**
         * Reads the shared outer orb and prints through the shared db, so it needs initialize to
         * have run first.
         */
        public final void listInitialServices() {
    		String[] list_of_names = orb.list_initial_services();
    		for(int i=0; i<list_of_names.length; i++) {
            	db.println(list_of_names[i]);
    		}
    	}
        /**
         * Shows the value that actually took effect. For example, a request of "false" with system
         * value "true" gives: local:  jacorb.dns.enable = "true" (System prop overrides requested
         * value "false"). Without a system value the suffix is left out.
         */
        private final void addLocalPropInfo(String propName, String value,
          String sysPropValue) {
            StringBuffer buf = new StringBuffer();
            buf.append("local:  ");
            buf.append(propName);
            buf.append(" = \"");
            if(sysPropValue != null)
                buf.append(sysPropValue);
            else
                buf.append(value);
            buf.append("\" ");
            if(sysPropValue != null) {
                buf.append("(System prop overrides requested value \"");
                buf.append(value);
                buf.append("\")");
            }
            propList.add(buf.toString());
        }
        /**
         * Same format as the local entry, with a "system: " prefix, for values that went only to
         * System properties.
         */
        private final void addSystemPropInfo(String propName, String value,
          String sysPropValue) {
            StringBuffer buf = new StringBuffer();
            buf.append("system: ");
            buf.append(propName);
            buf.append(" = \"");
            if(sysPropValue != null)
                buf.append(sysPropValue);
            else
                buf.append(value);
            buf.append("\" ");
            if(sysPropValue != null) {
                buf.append("(System prop overrides requested value \"");
                buf.append(value);
                buf.append("\")");
            }
            propList.add(buf.toString());
        }
        /**
         * Same format again, with a "both:   " prefix; every prefix is padded to eight characters
         * so the names line up.
         */
        private final void addBothPropInfo(String propName, String value,
          String sysPropValue) {
            StringBuffer buf = new StringBuffer();
            buf.append("both:   ");
            buf.append(propName);
            buf.append(" = \"");
            if(sysPropValue != null)
                buf.append(sysPropValue);
            else
                buf.append(value);
            buf.append("\" ");
            if(sysPropValue != null) {
                buf.append("(System prop overrides requested value \"");
                buf.append(value);
                buf.append("\")");
            }
            propList.add(buf.toString());
        }
        /**
         * Prints the recorded decisions first, then every System property, because the ORB can
         * also read system properties that no helper recorded.
         */
        public final void dumpOrbProps() {
            println("ORB properties:");
            Iterator itor = propList.iterator();
            while(itor.hasNext()) {
                println("  " + (String) itor.next());
            }

            println("System properties (may include ORB props not listed above)");
            Properties props = System.getProperties();
            Enumeration enumerator = props.propertyNames();
            while (enumerator.hasMoreElements()) {
                String key = (String) enumerator.nextElement();
                println("  " + key +
                  " = \"" + System.getProperty(key) + "\"");
            }
        }
        /**
         * Level.parse throws NullPointerException for a null string and IllegalArgumentException
         * for an unknown name. A null string leaves l null, so the logger's own level is cleared,
         * while an invalid name returns before anything changes.
         */
        public final void setLoggerLevel(String loggerName, String level) {
            Level l = null;
            Logger jdkLogger = LogManager.getLogManager().getLogger(loggerName);
            try {
                l = Level.parse(level);
            }
            catch(NullPointerException npe) {
                println("Level string is null, setting level to null");
            }
            catch(IllegalArgumentException iae) {
                println("Level \"" + level + "\" is invalid, not changing log level");
                return;
            }
            if(jdkLogger != null)
                jdkLogger.setLevel(l);
            else
                println("Cannot find logger with name = \"" + loggerName + "\"");
        }
        /**
         * Prints each registered logger as "name -- level", showing "null" when the logger has no
         * level of its own.
         */
        public final void listLoggers() {
            LogManager m =  LogManager.getLogManager();
            Enumeration e = m.getLoggerNames();
            while(e.hasMoreElements()) {
                String name = (String) e.nextElement();
                Logger l = m.getLogger(name);
                println(name + " -- " + ((l.getLevel() != null) ?
                  l.getLevel().toString() : "null"));
            }
        }
        /**
         * Prints one block per registered logger between "=" rules, with a dashed separator
         * between blocks; the first flag keeps a separator from appearing before the first block.
         */
        public final void dumpLoggers() {
            LogManager m =  LogManager.getLogManager();
            Enumeration e = m.getLoggerNames();
            boolean first = true;
            println("====================");
            while(e.hasMoreElements()) {
                String name = (String) e.nextElement();
                Logger l = m.getLogger(name);
                Logger parent = l.getParent();


                if(!first)
                    println("--------------------");
                else
                    first = false;



                println("Logger: " + name);
                println("Parent: " +
                  ((parent != null) ? parent.getName() : "none"));
                println("Level:  " + ((l.getLevel() != null) ?
                  l.getLevel().toString() : "null"));
                println("Filter: " + ((l.getFilter() != null) ?
                  l.getFilter().getClass().getName() : "none"));
                println("Using parent handlers: " +
                  l.getUseParentHandlers());
                printHandlerInfo(l.getHandlers());
            }
            println("====================");
        }
        /**
         * An empty handler array prints "Handlers: none". Otherwise each handler is printed, and
         * only the first one is flagged so that no separator comes before it.
         */
        private void printHandlerInfo(Handler[] h) {
            if(h.length == 0) {
                println("Handlers: none");
            }
            else {
                println("Handlers:");
                for(int i=0; i < h.length; i++) {
                    printHandlerInfo(h[i],i==0);
                }
            }
        }
        /**
         * Prints the class, level, filter and formatter of one handler, with "null" or "none" for
         * unset values.
         */
        private void printHandlerInfo(Handler h, boolean first) {
            if(!first)
                println("    ----------------");
            println("    Class:    " + h.getClass().getName());
            println("    Level:    " + ((h.getLevel() != null)?
              h.getLevel().toString() : "null"));
            println("    Filter:   " + ((h.getFilter() != null) ?
              h.getFilter().getClass().getName() : "none"));
            println("   Formatter: " + ((h.getFormatter() != null) ?
              h.getFormatter().getClass().getName() : "none"));
        }
	}
}

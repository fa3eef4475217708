package sellatix.util.orb;

import java.util.Properties;

/**
 * The application-facing ORB surface. OngORB creates the implementation named by
 * ORB_CLASS_PROPERTY through Class.newInstance. An implementation therefore needs a public
 * no-argument constructor. OngORB calls initialize() on it right away and ignores the returned
 * value.
 */
public interface IOngORB
{
  /**
   * System property key for the ORB implementation class name.
   */
  public static final String ORB_CLASS_PROPERTY = "ong.orb.class";
  /**
   * System property key for the ORB jar file name.
   */
  public static final String ORB_JARFILE_PROPERTY = "ong.orb.jarfile";

  /**
   * A separate key with the ctc prefix. Setting it does not set ORB_JARFILE_PROPERTY, and setting
   * that key does not set this one.
   */
  public static final String OLD_ORB_JARFILE_PROPERTY = "ctc.orb.jarfile";

  /**
   * Initialize the ORB.
   * <p>
   * Causes the ORB to make itself ready for use with the given
   * arguments and properties.
   * </p>
   *
   * @param args  the ORB arguments
   * @param props ORB specific properties
   * @return ORB instance
   */
  public IOngORB initialize(String[] args, Properties props);

  /**
   * Connect an object to this ORB.
   * <p>
   * Makes the server object ready to accept incoming calls from
   * clients.
   * </p>
   * @param obj is the CORBA object to activate
   */
  public void connect(org.omg.CORBA.Object obj);

  /**
   * Disconnect an object from this ORB.
   * <p>
   * Inverse of
   * the <I>connect()</I> operation. Once disconnected from an ORB,
   * the servant object no longer has a connection with the ORB; the
   * server application no longer receives requests on its behalf.
   * </p>
   * @see #connect
   * @param obj is the CORBA object to deactivate
   */
  public void disconnect(org.omg.CORBA.Object obj);

  /**
   * The list_initial_services method returns a list of possible initial
   * reference keys using which resolve_initial_references can return
   * a reference.
   * @return list of services
   */
  public String[] list_initial_services();

  /**
   * This operation allows a client to examine well known or <i>initial</i>
   * references.
   * <p>
   * The <tt>resolve_initial_references</tt> operation returns
   * a reference to an ORB service.
   * </p>
   * @param objectIdentifier is the string name of the service to return
   * @return the object reference for the initial service
   * @throws org.omg.CORBA.ORBPackage.InvalidName if no such service
   */
  public org.omg.CORBA.Object resolve_initial_references(String objectIdentifier) throws org.omg.CORBA.ORBPackage.InvalidName;

  /**
   * Converts an object reference to its stringified reference.
   * @param obj is the CORBA object to convert
   * @return a stringified object reference
   */
  public String object_to_string(org.omg.CORBA.Object obj);

  /**
   * Converts a stringified object reference to its corresponding CORBA object.
   * @param str is the stringified CORBA object
   * @return a CORBA object reference
   */
  public org.omg.CORBA.Object string_to_object(String str);

  /**
   * Allows a client application to allocate an <I>empty</I> list
   * of operation arguments.
   * <p>
   * The list holding these arguments is of sub-type <I>NVList</I>: The client
   * supplies the count argument as <I>n</I>. The ORB returns a new,
   * empty <I>NamedValue</I> list of a size large enough to hold <I>n</I>
   * number of <I>NamedList</I> structures.
   * </p>
   * @param n is an extimated size of the returned list
   *          (it is used only for pre-allocating buffers)
   * @return A newly allocated NVList.
   */
  public org.omg.CORBA.NVList create_list(int n);

  /**
   * Allows a client to allocate a list of operation arguments
   * for a CORBA request.
   *
   * @param obj is the CORBA object for which we wish to build an argument list
   * @return Newly allocated NVList.
   */
  public org.omg.CORBA.NVList create_operation_list(org.omg.CORBA.Object obj);

  /**
   * Allocates a <I>NamedValue</I> pseudo object.
   *
   * @param namestring is the string name of the NamedValue to build
   * @param value is the actual Any to set in this NamedValue
   * @param flag is a symbolic value for the flag to associate to the named value
   * @return Newly allocated NamedValue
   */
  public org.omg.CORBA.NamedValue create_named_value(String namestring, org.omg.CORBA.Any value, int flag);

  /**
   * Allocates an empty <I>ExceptionList</I> pseudo object.
   * <p>
   * This <I>ExceptionList</I> object can be used when
   * performing a dynamic CORBA invocation (DII Request).
   * </p>
   * @return Newly allocated ExceptionList
   */
  public org.omg.CORBA.ExceptionList create_exception_list();

  /**
   * Allocates an empty <I>ContextList</I> pseudo object.
   * This <I>ContextList</I> object can be used when
   * performing a dynamic CORBA invocation.
   *
   * @return CORBA ORB ContextList object
   */
  public org.omg.CORBA.ContextList create_context_list();

  /**
   * Returns the default context object.
   *
   * @return the default Context object
   */
  public org.omg.CORBA.Context get_default_context();

  /**
   * Allocates a new <I>Environment</I> pseudo object.
   *
   * @return CORBA Environment object
   */
  public org.omg.CORBA.Environment create_environment();

  /**
   * Creates an outputstream for marshaling data
   *
   * @return org.omg.CORBA.portable.OutputStream
   */
  public org.omg.CORBA.portable.OutputStream create_output_stream();

  /**
   * Performs multiple Oneway CORBA operations (Requests).
   *
   * @param requests is an array of Request objects
   */
  public void send_multiple_requests_oneway(org.omg.CORBA.Request requests[]);

  /**
   * Performs multiple Deferred CORBA operations (Requests).
   *
   * @param requests is an array of Request objects
   */
  public void send_multiple_requests_deferred(org.omg.CORBA.Request requests[]);

  /**
   * Tests whether a response to a deferred request has been received.
   *
   * @return <tt>true</tt> if a response has been received.
   */
  public boolean poll_next_response();

  /**
   * Block until there is a response to a <Tt>send_deferred</Tt> request.
   *
   * @return a Request value
   * @exception WrongTransaction if the orb object was associated with
   * a different transaction in which this method was called.
   */
  public org.omg.CORBA.Request get_next_response() throws org.omg.CORBA.WrongTransaction;

  /// Factory methods on orb for dynamic TypeCode creation.

  /**
   * Creates TypeCodes dynamically.
   *
   * @param tc is the kind of the primitive type code to return
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode get_primitive_tc(org.omg.CORBA.TCKind tc);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id for the Type Code
   * @param name is the name of the new type code
   * @param members is the table of all members associated to this type code
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_struct_tc(String id, String name, org.omg.CORBA.StructMember[] members);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id for the Type Code
   * @param name is the name of the new type code
   * @param discrminater_type is the type of the descriminator for this type union
   * @param members is the table of all members associated to this type code
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_union_tc(String id, String name, org.omg.CORBA.TypeCode discrminater_type, org.omg.CORBA.UnionMember[] members);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id for the Type Code
   * @param name is the name of the new type code
   * @param members is the table of all members associated to this type code
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_enum_tc(String id, String name, String[] members);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id for the Type Code
   * @param name is the name of the new type alias
   * @param original_type is the original TypeCode for this alias
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_alias_tc(String id, String name, org.omg.CORBA.TypeCode original_type);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id for the Type Code
   * @param name is the name of the new type code
   * @param members is the table of all members associated to this type code
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_exception_tc(String id, String name, org.omg.CORBA.StructMember[] members);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id for the Type Code
   * @param name is the name of the new type code
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_interface_tc(String id, String name);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param maxlength is the maximum number of characters allowed in this string
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_string_tc(int maxlength);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param maxlength is the maximum number of characters allowed in this wstring
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_wstring_tc(int maxlength);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param maxlength is the maximum number of elements allowed in this sequence
   * @param element_type is the type of the elements contained in this sequence
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_sequence_tc(int maxlength, org.omg.CORBA.TypeCode element_type);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param maxlength is the maximum number of elements allowed in this sequence
   * @param offset is the relative offset between the sequence and the containg type code
   * @return the corresponding type code containing a recursive sequence
   */
  public org.omg.CORBA.TypeCode create_recursive_sequence_tc(int maxlength, int offset);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param length is the number of elements allowed in the array
   * @param element_type is the type of each element contained in the array
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_array_tc(int length, org.omg.CORBA.TypeCode element_type);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id for this native type
   * @param name is the name of the native type
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_native_tc(String id, String name);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id for this abstract interface
   * @param name is the name of the abstract interface
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_abstract_interface_tc(String id, String name);
  /**
   * Creates TypeCodes dynamically.
   *
   * @param digits is the number of base 10 fixed digits in the value
   * @param scale is the scale to apply with each base 10 value.
   *        e.g.: 5.13, number of digit is 3 (513), scale is 2 (2 decimals)
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_fixed_tc(short digits, short scale);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id of the value type
   * @param name is the name of the value type
   * @param modifiers is the OR of any type_modifiers
   *         (VM_NONE, VM_CUSTOM, VM_ABSTRACT, VM_TRUNCATABLE)
   * @param concrete_base is the parent type of the value type being created
   * @param members is the table of all members associated to this value type
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_value_tc(String id, String name, short modifiers, org.omg.CORBA.TypeCode concrete_base, org.omg.CORBA.ValueMember[] members);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id of the value type
   * @return the corresponding recursive type code
   */
  public org.omg.CORBA.TypeCode create_recursive_tc(String id);

  /**
   * Creates TypeCodes dynamically.
   *
   * @param id is the official IDL Id of the value box type
   * @param name is the name of the value type
   * @param boxed_type is the top type for which the value is boxed
   * @return the corresponding type code
   */
  public org.omg.CORBA.TypeCode create_value_box_tc(String id, String name, org.omg.CORBA.TypeCode boxed_type);

  /**
   * Creates a new <I>Any</I> object.
   *
   * @return Any object
   */
  public org.omg.CORBA.Any create_any();

  /**
   * Grab the Current object for this ORB
   *
   * @return Current object
   */
  public org.omg.CORBA.Current get_current();

  /**
   * Same name and signature as the CORBA ORB operation, which blocks the calling thread until the
   * ORB is shut down. Call it from a thread that is allowed to block.
   */
  public void run();

  /**
   * Mirrors the CORBA ORB operation. With true it waits for requests in progress to finish. Under
   * that contract, calling it with true from a thread that is servicing a request is an
   * invalid-order error.
   */
  public void shutdown(boolean wait_for_completion);

  /**
   * Pairs with perform_work for driving the ORB from the caller's own loop instead of run(). True
   * means perform_work has something to do.
   */
  public boolean work_pending();

  /**
   * Does one unit of pending work. Call it only after work_pending returns true, in the same
   * polling loop.
   */
  public void perform_work();

  /**
   * Follows the CORBA contract: the result goes into the holder, and false means the service type
   * is not supported.
   */
  public boolean get_service_information(short service_type, org.omg.CORBA.ServiceInformationHolder service_info_holder);

  /**
   * PolicyError reports a policy type the ORB does not know or a value it cannot accept.
   */
  public org.omg.CORBA.Policy create_policy(int type, org.omg.CORBA.Any val) throws org.omg.CORBA.PolicyError;

  /**
   * Registers a factory for the repository id. Under the CORBA contract it returns the factory
   * previously registered for that id, or null if there was none.
   */
  public org.omg.CORBA.portable.ValueFactory register_value_factory(String id,org.omg.CORBA.portable.ValueFactory factory);

  /**
   * Removes the factory registered for the id. lookup_value_factory then no longer finds it.
   */
  public void unregister_value_factory(String id);

  /**
   * Under the CORBA contract it returns null when no factory is registered for the repository id.
   */
  public org.omg.CORBA.portable.ValueFactory lookup_value_factory(String a_repository_id);

  /**
   * Sets the delegate for this ORB.
   *
   * @param wrapper is the object to set
   */
  public void set_delegate(java.lang.Object wrapper);

  /**
   * Adds a service context to the list of IIOP service contexts for
   * this invocation.
   *
   * @param id is the context id (value) of the context to add
   * @param data is the byte array which contains the value of the data
   * @param connection is the object identifier of Delegate associated with
   *        invocation to which this set of service contexts are
   *        being added.
   * @return true iff the service context was inserted in the invocation's list.
   */
  public boolean addServiceContext(int id, byte data[], java.lang.Object connection);

  /**
   * Removes a service context from the list of IIOP service contexts for
   * this invocation.
   *
   * @param id is the context id (value) of the context to remove
   * @param data is the byte array which contains the value of the data
   * @param connection is the connection which will be affected by the action
   * @return true iff the service context was found and removed from the invocation's list.
   */
  public boolean removeServiceContext(int id, byte data[], java.lang.Object connection);

  /**
   * Creates an input stream for the given buffer of data.
   * @param data is the data to use for the socket input
   * @return the input stream
   */
  public org.omg.CORBA.portable.InputStream create_input_stream(byte[] data);
}

/*
 * Package-private ORB abstraction for initialization, connecting and disconnecting objects,
 * reference stringification and a discriminator method name.
 */
package sellatix.util.orb;

import java.util.Properties;

interface ORB
{
  String getDiscriminatorMethodName();

  void init( String[] args, Properties props )
    throws Exception;

  void connect( org.omg.CORBA.Object obj );

  void disconnect( org.omg.CORBA.Object obj );

  String object_to_string( org.omg.CORBA.Object obj );

  org.omg.CORBA.Object string_to_object( String str );
}

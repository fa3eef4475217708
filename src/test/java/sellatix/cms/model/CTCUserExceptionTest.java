/*
 * Checks that an exception built from an ORB user exception spells its IDL name out as a readable
 * message, while a plain message stays as given.
 */
package sellatix.cms.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.UserException;

class CTCUserExceptionTest
{
    @Test
    void prettyMessageSpellsTheIdlExceptionName()
    {
        UserException fromOrb = new UserException("IDL:cms/xNoSuchInterface:1.0") {};
        assertEquals("No such interface", new NoSuchInterface(fromOrb).getPrettyMessage());
        assertEquals("Port in use", new CTCUserException("Port in use").getPrettyMessage());
    }
}

/*
 * Checks that a singleton bootstrapper loads the class it names through a class loader and returns
 * what that class's getInstance gives, that an unknown name fails with a ClassNotFoundException as
 * the cause, and that the remote-ele mode follows a system property.
 */
package com.cisco.ctc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AbstractSingletonBootstrapperTest
{
    public interface IService
    {
    }

    public static class Service implements IService
    {
        static final Service INSTANCE = new Service();

        public static Service getInstance()
        {
            return INSTANCE;
        }
    }

    static class Bootstrapper extends AbstractSingletonBootstrapper
    {
        final String name;

        Bootstrapper(String name)
        {
            this.name = name;
        }

        protected String getBootstrapClassname()
        {
            return name;
        }

        IService load()
        {
            // init gets the test's own class loader and the IService interface.
            return init(getClass().getClassLoader(), IService.class);
        }
    }

    @Test
    void loadsTheNamedClassAndCallsItsGetInstance()
    {
        assertSame(Service.INSTANCE, new Bootstrapper(Service.class.getName()).load());
        RuntimeException e = assertThrows(RuntimeException.class, () -> new Bootstrapper("no.such.Factory").load());
        assertTrue(e.getCause() instanceof ClassNotFoundException);
    }

    @Test
    void remoteEleModeComesFromTheSetting()
    {
        assertEquals(RemoteEleModeEnum.NONE, RemoteEleConstants.MODE);
        System.setProperty("ctc.remote-ele.mode", "index_addon");
        try
        {
            assertEquals(RemoteEleModeEnum.INDEX_ADDON, RemoteEleModeEnum.getRemoteEleModeEnum());
        }
        finally
        {
            // Clearing the property in finally keeps the setting from leaking into other tests,
            // whether or not the assertion passed.
            System.clearProperty("ctc.remote-ele.mode");
        }
    }
}

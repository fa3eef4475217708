package sellatix.cms.model;

import java.util.ArrayList;

/**
 * SNMPv3 user, proxy, target address, target params and engine configuration for a network
 * element. The set...Wrapper methods take Object, so a wrong argument type only shows up at run
 * time. The wrapper getters and setters declare plain Exception, while the checkIf lookups declare
 * no checked exceptions.
 */
public interface ISnmpModel extends IModel {
    /**
     * Returns a Snmpv3 User Config data about this Network Element
     */
    public SnmpV3ProxyUser[] getSnmpV3UserWrapper() throws Exception;

    /**
     * Set the SnmpV3User config
     */
    public void setSnmpV3UserWrapper(Object userList) throws Exception;

    /**
     * Returns the list of Snmpv3 users of this Network Element
     */
    public String[] getSnmpV3UserList() throws Exception;

    /**
     * Returns a Snmpv3 proxy Config data about this Network Element
     */
    public SnmpV3ProxyContainer[] getSnmpV3ProxyListWrapper() throws Exception;

    /**
     * Returns a Snmpv3 proxy Config forward data
     */
    public ArrayList getSnmpV3ProxyFwd() throws Exception;

    /**
     * Returns a Snmpv3 proxy Config trap forward data about this Network Element
     */
    public ArrayList getSnmpV3ProxyTrapFwd() throws Exception;

    /**
     * Set the SnmpV3ProxyConfig
     */
    public void setSnmpV3ProxyWrapper(Object proxyList) throws Exception;

    /**
     * Returns a Snmpv3 Target Address Config data about this Network Element
     */
    public SnmpV3TargetAddressContainer[] getSnmpV3TargetAddressWrapper() throws Exception;

    /**
     * Set the SnmpV3 Target Address config
     */
    public void setSnmpV3TargetAddressWrapper(Object targetAddrList) throws Exception;

    /**
     * Returns a Snmpv3 Target Params Config data about this Network Element
     */
    public SnmpV3TargetParamsContainer[] getSnmpV3TargetParamsWrapper() throws Exception;

    /**
     * Set the SnmpV3 Target Params config
     */
    public void setSnmpV3TargetParamsWrapper(Object targetParamList) throws Exception;

    /**
     * Returns a Snmpv3 Engine Config data about this Network Element
     */
    public SnmpV3EngineContainer getSnmpV3EngineWrapper() throws Exception;

    /**
     * Do we have a target param entry? Base on the target param name
     **/
    public SnmpV3TargetParamsContainer checkIfTargetParamExists(String paramName, int userSecurityModel,
            int userSecurityLevel);

    /**
     * Do we have a user? base on the user name
     **/
    public SnmpV3ProxyUser checkIfUserExists(String userTag);

    /**
     * Do we have a target address entry? base on the target address
     **/
    public SnmpV3TargetAddressContainer checkIfTargetAddressExists(String address, int proxyUserTargetType,
            int proxyUserTargetPort, int proxyUserTargetTimeout, String proxyUserTagList,
            String proxyUserParams);

    /**
     * The argument order here differs from setProxyFwd: addressTag comes before contextname and
     * contextengine comes last. All arguments are Strings, so swapped arguments still compile.
     */
    public void setProxyTrapFwd(String trapfwdOid, String addressTag, String contextname, String contextengine)
            throws SnmpProxyConfigAlreadyExists;

    /**
     * contextengine comes before addressTag here, the reverse of setProxyTrapFwd. The call fails
     * with SnmpProxyConfigAlreadyExists when the configuration already exists.
     */
    public void setProxyFwd(String proxyOid, String proxyType, String contextengine, String addressTag,
            String contextname, String paramtag, String subtree) throws SnmpProxyConfigAlreadyExists;

}

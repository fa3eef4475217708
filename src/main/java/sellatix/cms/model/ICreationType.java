/*
 * Serializable integer codes for how an item was created: unknown, provisioned or automatic.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface ICreationType extends Serializable
{
    public final static int CT_UNKNOWN = 0;
    public final static int PROVISIONED = 1;
    public final static int AUTOMATIC = 2;
}

/*
 * Serializable medium codes: SDH is 0 and SONET is 1, unlike ILinkType, where SONET is 1 and SDH
 * is 2.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IMediumType extends Serializable {

    public static final int SDH = 0;
    public static final int SONET = 1;
}

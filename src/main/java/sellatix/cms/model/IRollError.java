/*
 * Roll result codes from 0 to 15 with no gaps, where 0 means no error. As an interface that
 * extends Serializable, it holds only these constants.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IRollError extends Serializable {
    int ROLL_NOERROR           = 0; 
    int ROLL_PATHINUSE         = 1;
    int ROLL_MAXDROPS          = 2;
    int ROLL_INVALIDMODE       = 3;
    int ROLL_INVALIDPATH       = 4;
    int ROLL_CONNINLPK         = 5;
    int ROLL_CONNINTAP         = 6;
    int ROLL_CONNINROLL        = 7;
    int ROLL_CONNTYPEERROR     = 8;
    int ROLL_HASVALIDSIGNAL    = 9;
    int ROLL_NOVALIDSIGNAL     = 10;
    int ROLL_NOTINROLL         = 11;
    int ROLL_NOTINCONN         = 12;
    int ROLL_INVALIDFORCE      = 13;
    int ROLL_PORTGROUPCIRCUIT  = 14;
    int ROLL_SELFCONNECTED     = 15;
    }

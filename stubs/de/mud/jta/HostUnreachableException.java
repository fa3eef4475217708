/*
 * Stand-in for de.mud.jta.HostUnreachableException of the customised JTA
 * telnet library (not available): thrown when no CLI session can be opened
 * to a host (nothing listening, connection refused, login refused).
 */
package de.mud.jta;

import java.io.IOException;

public class HostUnreachableException extends IOException {
    public HostUnreachableException(String message) {
        super(message);
    }

    public HostUnreachableException(String message, Throwable cause) {
        super(message, cause);
    }
}

package sellatix.util.threadpool;

/**
 * Thrown when an action client can't be found when requested
 * 
 */
public class NoSuchClientException extends Exception {

}

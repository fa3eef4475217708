/*
 * Extends AbstractCmsModelException, not CTCUserException, and can be built with or without a
 * message.
 */
package sellatix.cms.model;

public class PCLIConsoleDisabledException
    extends AbstractCmsModelException {

        public PCLIConsoleDisabledException(){
        }
        public PCLIConsoleDisabledException(String arg){
            super(arg);
        }
}

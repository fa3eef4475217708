/*
 * Gives IDataProcessor a name in this package and adds no methods.
 */
package sellatix.cms.ui.tl1;

import sellatix.util.terminal.IDataProcessor;

public interface DataProcessor extends IDataProcessor {
}

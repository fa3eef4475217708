package sellatix.util.view.fv;

import ilog.views.io.IlvReadFileException;

/**
 * Read file exception of the view, based on IlvReadFileException.
 */
public class ViewReadFileException extends IlvReadFileException {

}

package sellatix.cms.model;

import sellatix.util.DetailedLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;

/**
* Interface to the mechanism exporting and importing profiles to the external 
* storage medium.
*/
public interface ISVlanProfileImportExporter {

  /**
  * Exports the collection of the profiles to an outputstream. 
  */
  public void store(Collection<? extends ISVlanProfile> profiles, String header, OutputStream out) throws IOException;
  /**
  * Loads the profiles from the inputstream. 
  */

  public boolean load(Collection<? super ISVlanProfile> profiles, InputStream in, String filename, DetailedLog result) throws IOException;
}

package sellatix.cms.ui.tl1;

import sellatix.util.KDebug;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

/**
 * Pull off the original inputStream data in a separate thread.
 */
public class ISReaderThread implements Runnable {
    private InputStream inputStream;
    private DataProcessor dataProcessor;
    private boolean live;

    /**
     * Construct and launch the read thread for the InputStream specified.
     */
    public ISReaderThread(InputStream inputStream, DataProcessor dataProcessor) {
        this.inputStream = inputStream;
        this.dataProcessor = dataProcessor;
        live = true;
        // The thread starts inside the constructor, so run() can begin before the caller gets the
        // reference back.
        new Thread(this, "ISReaderThread[" + index++ + "]").start();
    }

    /*
     * Loop and read the input stream, handing each chunk read to the data processor.
     * Closes the stream and notifies the processor once reading ends.
     */
    public void run() {
        int dataRead;        // num bytes read
        byte[] buffIn = new byte[4096];  // read buffer
        while (live) {
            dataRead = 0;
            InterruptedIOException ioie = null;
            try {
                // The same buffer is refilled on the next pass, so a chunk handed to incomingData
                // is only valid during that call.
                dataRead = inputStream.read(buffIn);
                if (dataProcessor != null && live && dataRead > 0) {
                    dataProcessor.incomingData(buffIn, dataRead, buffIn, 0, this);
                }
            }
            catch (InterruptedIOException e) {
                // An interrupted read keeps the loop alive. ioie stops the check below from
                // treating dataRead 0 as end of stream.
                ioie = e;
            }
            catch (IOException ioexc) {
                live = false;
            }
            // A return of -1 (end of stream) or 0 ends the loop.
            if (dataRead < 1 && ioie == null) {
                live = false;
            }
        }
        // The stream is closed here whether the loop ended by end of stream, an IOException or
        // terminate().
        if (inputStream != null) { // be sure it is closed
            try {
                inputStream.close();
            }
            catch (IOException ioex) {
                KDebug.printStackTrace(ioex);
            }
        }
        if (dataProcessor != null) {
            dataProcessor.terminated(this);
        }
    }

    /**
     * Takes effect only when the blocking read returns.
     */
    public void terminate() {
        live = false;
    }

    private static long index = 0;
}

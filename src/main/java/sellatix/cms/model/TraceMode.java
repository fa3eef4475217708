/*
 * Wraps one of three trace kinds, SECTION, PATH or TTI, held in _mode. toString names the kind.
 * modulateTraceFormat and demodulateTraceFormat translate a trace format code between the CORBA
 * value and the UI value for that kind, and each undoes the other. Any value a mode does not list,
 * and any unknown mode, gives -1.
 */
package sellatix.cms.model;

public final class TraceMode
{
    private static final int _SECTION = 0;
    private static final int _PATH    = 1;
    private static final int _TTI     = 2;

    public static final TraceMode SECTION =  new TraceMode( _SECTION );

    public static final TraceMode PATH =  new TraceMode( _PATH );

    public static final TraceMode TTI =  new TraceMode( _TTI );

    /**
     * Labels for modes 0, 1 and 2 in that order, matching _SECTION, _PATH and _TTI.
     */
    public static final String[] choices =
    { "Section", "Path", "TTI"  };

    private final int _mode;
    /**
     * Public, so any int can be passed; a value other than 0, 1 or 2 makes toString give "!ERROR!"
     * and both conversions return -1. Since equals is not overridden, a new TraceMode(0) is not
     * equal to SECTION.
     */
    public TraceMode(int mode)
    {
        _mode = mode;
    }

    public String toString()
    {
        String name = "!ERROR!";

        switch (_mode)
        {
        case _SECTION :
            name = "SECTION";

            break;

        case _PATH :
            name = "PATH";

            break;

        case _TTI :
            name = "TTI";

            break;
        }

        return name;
    }

    //The UI TraceMode gets by:
    // 0-1 byte, 1-16 byte, 2-64 byte.
    //this function will convert the corba TTI value into
    //the UI TraceMode.       
    public int modulateTraceFormat(int traceFormat)
    {
        // Stays -1 when the mode or traceFormat matches no case, for example PATH with traceFormat
        // 2.
        int realTrace = -1;

        switch (_mode)
        {
        case _SECTION :

            // section trace values are mapped in reverse order
            switch (traceFormat)
            {

            // Reversal example: CORBA 0 becomes UI 2, 2 becomes 0, and 1 stays 1.
            case 0 :
                realTrace = 2;

                break;

            case 1 :
                realTrace = 1;

                break;

            case 2 :
                realTrace = 0;

                break;
            }

            break;

        case _PATH :

            //actually we don't need to change anything.
            switch (traceFormat)
            {

            // PATH accepts only 0 and 1 and passes them through unchanged.
            case 0 :
                realTrace = 0;

                break;

            case 1 :
                realTrace = 1;

                break;
            }

            break;

        case _TTI :

            switch (traceFormat)
            {

            case 0 :
                realTrace = 0;

                break;

            case 1 :
                realTrace = 1;

                break;

            case 2 :
                realTrace = 2;

                break;
            }

            break;
        }

        return realTrace;
    }

    //this function will the UI TraceMode into the corba TTI value
    //this is actually a inversed calculate from modulateTraceFormat().
    public int demodulateTraceFormat(int trace)
    {
        // Same -1 default as modulateTraceFormat, so a round trip holds only for values both
        // methods list, for example SECTION 0 to 2 and back to 0.
        int traceCode = -1;

        switch (_mode)
        {
        case _SECTION :

            switch (trace)
            {

            // UI 0 maps back to CORBA 2, undoing the section reversal.
            case 0 :
                traceCode = 2;

                break;

            case 1 :
                traceCode = 1;

                break;

            case 2 :
                traceCode = 0;

                break;
            }

            break;

        case _PATH :

            switch (trace)
            {

            case 0 :
                traceCode = 0;

                break;

            case 1 :
                traceCode = 1;

                break;
            }

            break;

        case _TTI :

            switch (trace)
            {

            case 0 :
                traceCode = 0;

                break;

            case 1 :
                traceCode = 1;

                break;

            case 2 :
                traceCode = 2;

                break;
            }

            break;
        }

        return traceCode;
    }
}

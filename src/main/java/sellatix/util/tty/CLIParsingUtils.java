package sellatix.util.tty;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers to build the XML CLI requests sent to the router and to read the
 * errors and the CLI text out of its replies.
 *
 */
public class CLIParsingUtils implements ICLIXMLTags {

    private static final Pattern XML_ERROR_TAG =
            Pattern.compile("<(\\w+)[^>]*\\bErrorCode=\"([^\"]*)\"[^>]*>");
    private static final Pattern XML_ERROR_MSG =
            Pattern.compile("\\bErrorMsg=\"([^\"]*)\"");
    private static final Pattern XML_ENTITY =
            Pattern.compile("&(lt|gt|amp|quot|apos|#\\d+|#x[0-9a-fA-F]+);");

    private CLIParsingUtils() {
    }

    /**
     * Returns the errors reported as ErrorCode/ErrorMsg attributes in an XML
     * response.
     *
     * @param rsp The XML response.
     * @return One error per element that carries an ErrorCode attribute; the
     * CLI is the element name, the position marker the error code.
     */
    public static ICLIError[] getXmlErrors(String rsp) {
        List<ICLIError> errs = new ArrayList<ICLIError>();
        Matcher tag = XML_ERROR_TAG.matcher(rsp);
        while (tag.find()) {
            Matcher msg = XML_ERROR_MSG.matcher(tag.group());
            String text = msg.find() ? convertXmlString(msg.group(1)) : "";
            errs.add(new CLIError(tag.group(1), text, tag.group(2)));
        }
        return errs.toArray(new ICLIError[errs.size()]);
    }

    /**
     * Returns the errors in the CLI output of the router: each line starting
     * with '%' is an error message; the line of '^' before it marks the error
     * position in the command line before that.
     *
     * @param cliText The CLI output.
     * @return The errors found.
     */
    public static ICLIError[] getErrors(String cliText) {
        List<ICLIError> errs = new ArrayList<ICLIError>();
        String[] lines = cliText.replace("\r", "").split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (!lines[i].trim().startsWith("%"))
                continue;
            String marker = "";
            String cli = "";
            int c = i - 1;
            if (c >= 0 && lines[c].trim().startsWith("^")) {
                marker = lines[c];
                c--;
            }
            if (c >= 0 && !lines[c].trim().startsWith("%"))
                cli = lines[c];
            errs.add(new CLIError(cli, lines[i].trim(), marker));
        }
        return errs.toArray(new ICLIError[errs.size()]);
    }

    /**
     * Replaces the XML entities in a text by the characters they stand for.
     *
     * @param xml The text read from an XML document.
     * @return The plain text.
     */
    public static String convertXmlString(String xml) {
        if (xml == null)
            return null;
        Matcher m = XML_ENTITY.matcher(xml);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String e = m.group(1);
            String c;
            if (e.equals("lt"))
                c = "<";
            else if (e.equals("gt"))
                c = ">";
            else if (e.equals("amp"))
                c = "&";
            else if (e.equals("quot"))
                c = "\"";
            else if (e.equals("apos"))
                c = "'";
            else if (e.startsWith("#x"))
                c = new String(Character.toChars(Integer.parseInt(e.substring(2), 16)));
            else
                c = new String(Character.toChars(Integer.parseInt(e.substring(1))));
            m.appendReplacement(sb, Matcher.quoteReplacement(c));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Encloses a CLI command in an XML request that executes it.
     *
     * @param cmd The CLI command.
     * @return The XML request.
     */
    public static String encloseCLICommandInXML(String cmd) {
        return XML_XML_HEADER + XML_REQUEST + XML_CLI + XML_EXEC
                + cmd.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                + XML_EXEC_END + XML_CLI_END + XML_REQUEST_END;
    }

    /**
     * Extracts the CLI output from the XML response to an Exec request.
     *
     * @param body The XML response.
     * @return The CLI output, or an empty string if there is none.
     */
    public static String extractCLIResponseFromXMLBody(String body) {
        if (body == null)
            return "";
        int begin = body.indexOf(XML_EXEC);
        int end = body.indexOf(XML_EXEC_END, begin);
        if (begin == -1 || end == -1)
            return "";
        return convertXmlString(body.substring(begin + XML_EXEC.length(), end));
    }
}

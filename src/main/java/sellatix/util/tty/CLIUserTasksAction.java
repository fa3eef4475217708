/*
 * Runs "show user tasks" and turns each task line of the reply into a TaskInfo holding the task
 * name and four permission flags. getUserTasks() sends the command through the single cliCmd slot,
 * then splits the stored response as plain text with no XML parsing. A failure to send gives null,
 * and a reply with no task lines gives an empty list.
 */
package sellatix.util.tty;

import sellatix.util.KDebug;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Retrieves the information on the user tasks
 * 
 * 
 */
public class CLIUserTasksAction extends CLIAction {
    private KDebug db;
    private static final String COMMAND = "show user tasks";

    public class TaskInfo {
        private boolean read, write, exec, debug;
        private String name;

        /**
         * Each flag is set if its keyword appears anywhere in the permission text, so order and
         * separators do not matter.
         */
        TaskInfo(String n, String permissions) {
            name = n;
            read = (permissions.indexOf("READ") != -1);
            write = (permissions.indexOf("WRITE") != -1);
            exec = (permissions.indexOf("EXECUTE") != -1);
            debug = (permissions.indexOf("DEBUG") != -1);
        }

        /**
         * 
         * @return the name of this task
         */
        public String getName() {
            return name;
        }

        /**
         * 
         * @return true if this task has read permission
         */
        public boolean canRead() {
            return read;
        }

        /**
         * 
         * @return true if this task has write permission
         */
        public boolean canWrite() {
            return write;
        }

        /**
         * 
         * @return true if this task has execute permission
         */
        public boolean canExecute() {
            return exec;
        }

        /**
         * 
         * @return true if this task has debug permission
         */
        public boolean canDebug() {
            return debug;
        }
    }

    public CLIUserTasksAction(ITTYSession s, KDebug k) {
        this(s.getHostname(), k);
    }

    public CLIUserTasksAction(String node, KDebug k) {
        super(node);
        db = k;
        cliCmd = new CLICmdRsp[1];
    }

    public List<TaskInfo> getUserTasks() {
        // The flag is false here, where the XML-wrapped actions in this package pass true, and the
        // response is read as raw text.
        cliCmd[0] = new CLICmdRsp(COMMAND, false);
        try {
            if (super.performAction(cliCmd[0])) {
                if (db.on())
                    db.println("failed to send command");
                return null;
            }
        } catch (IOException e) {
            return null;
        } catch (TTYException e) {
            return null;
        }
        String s = cliCmd[0].getResponse();
        String[] lines = s.split("\\n");
        List<TaskInfo> ti = new ArrayList<TaskInfo>();
        for (String line : lines) {
            // Only lines with exactly two colons are used, and the first field must be "Task";
            // e.g. "Task: basic-services : READ WRITE" gives name "basic-services" with read and
            // write set.
            String[] items = line.split(":");
            if (items.length != 3)
                continue;
            if (items[0].trim().equals("Task"))
                ti.add(new TaskInfo(items[1].trim(), items[2]));
        }
        return ti;
    }
};

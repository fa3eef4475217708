package sellatix.util.view.fv.helper;

import sellatix.util.IFvDebug;

import java.util.HashMap;

/**
 *  Debug facade; if the static root IFvDebug has NOT been set,
 *  output falls back to the console.
 */

public class FunctDebug implements IFvDebug {

    private FunctDebug() {
    }

    private static FunctDebug _instance = null;
    private IFvDebug static_root = null;
    private HashMap<String,IFvDebug> debugList = new HashMap<String,IFvDebug>();

    public static FunctDebug instance() {
        if (_instance == null) {
            _instance = new FunctDebug();
        }

        return _instance;
    }

    public void init(IFvDebug static_root) {
        this.static_root = static_root;
    }

    public static void printStackTrace(Throwable e) {
        if (_instance != null) {
            _instance.printStack(e);
        } else {
            // Without a FunctDebug instance only the throwable's string form is printed, not its
            // stack trace.
            System.out.println(e);
        }
    }

    private void printStack(Throwable e) {
        if (static_root != null) {
            // The root may route back to rootPrintStackTrace, which prints the full trace.
            static_root.rootPrintStackTrace(e); // delegate
        } else {
            System.out.println(e);
        }
    }

    public void rootPrintStackTrace(Throwable e) {
        e.printStackTrace();
    }

    public void println(String msg) {
        if (static_root != null) {
            static_root.println(msg);
        } else {
            System.out.println(msg);
        }
    }

    public boolean on() {
        if (static_root != null) {
            return static_root.on();
        }

        // Debug output counts as off until a root has been set.
        return false;   // default 
    }

    // sub branch debuggers are created once per key and cached
    public IFvDebug addChild(String key, String name) {
        // With no root, children share this facade and print to the console; nothing is cached.
        if (static_root == null) {
            return this;
        }
        // The name is used only when the key is first seen; later calls return the cached child.
        if (!debugList.containsKey(key)) {
            IFvDebug ret = static_root.addChild(key, name);
            debugList.put(key, ret);
            return ret;
        } else {
            return (debugList.get(key));
        }
    }

    /**
     * Disposes the static root debugger and clears the cached children,
     * unless the static root is a FunctDebug itself.
     */
    public void dispose() {
        // A FunctDebug root is left alone and its cached children are kept.
        if (this.static_root != null && !(this.static_root instanceof FunctDebug)) {
            this.static_root.dispose();
            debugList.clear();
        }
    }
}

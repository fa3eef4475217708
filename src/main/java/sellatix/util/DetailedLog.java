/*
 * Holds one log entry (a numeric type, a description, an optional exception and its creation time)
 * plus child entries, forming a tree that prettyPrint writes depth first, indenting each level two
 * more spaces. addChild and prettyPrint lock the children list on itself, so one thread may add
 * entries while another prints; getChildren hands out the live list without that lock.
 */
package sellatix.util;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An entry of a detailed log: a type (INFO, WARNING, ERROR), a description,
 * an optional exception, the time it was made, and child entries.
 */
public class DetailedLog
{
   public static final int INFO = 1;
   public static final int WARNING = 2;
   public static final int ERROR = 3;

   private int type;
   private String desc;
   private Exception exception;
   /**
    * Set once when the object is created, so setType and setDesc do not change the printed time.
    */
   private final long time = System.currentTimeMillis();
   private final List<DetailedLog> children = new ArrayList<DetailedLog>();

   public DetailedLog(int type, String desc)
   {
      this.type = type;
      this.desc = desc;
   }

   public DetailedLog(int type, String desc, Exception exception)
   {
      this(type, desc);
      this.exception = exception;
   }

   public int getType()
   {
      return type;
   }

   public void setType(int type)
   {
      this.type = type;
   }

   public String getDesc()
   {
      return desc;
   }

   public void setDesc(String desc)
   {
      this.desc = desc;
   }

   public Exception getException()
   {
      return exception;
   }

   public long getTime()
   {
      return time;
   }

   public List<DetailedLog> getChildren()
   {
      return children;
   }

   public void addChild(DetailedLog child)
   {
      synchronized (children)
      {
         children.add(child);
      }
   }

   public void prettyPrint(PrintWriter out)
   {
      prettyPrint(out, "");
   }

   private void prettyPrint(PrintWriter out, String indent)
   {
      String[] names = {"", "INFO", "WARNING", "ERROR"};
      // The names array is indexed by type, so 1 to 3 print INFO, WARNING and ERROR; any other
      // type, such as 0 or 7, prints an empty name instead of throwing.
      out.println(indent + new Date(time) + " " + (type > 0 && type < names.length ? names[type] : "") + " " + desc);
      if (exception != null)
         out.println(indent + "  " + exception);
      synchronized (children)
      {
         for (DetailedLog child : children)
            child.prettyPrint(out, indent + "  ");
      }
   }

   public String toString()
   {
      return desc;
   }
}

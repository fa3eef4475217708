/*
 * Wraps an integer channel number as a label that prints as "Channel #" plus the number and sorts
 * by channel.
 */
package sellatix.util;

/**
 * Default implementation of ILabel
 *
 */
public class LambdaLabel implements ILabel
{
   private int channel;

   public LambdaLabel( int channel)
   {
      this.channel = channel;
   }

   public int getChannel()
   {
      return channel;
   }

   public String prettyString()
   {
      return "Channel #" + getChannel();
   }

   public int compareTo( Object obj)
   {
      int retVal = -1;
      // Any argument that is not a LambdaLabel, including null, compares as -1; with channels 3
      // and 5 the result is also -1, and equal channels give 0.
      if ( obj instanceof LambdaLabel)
      {
         LambdaLabel lbl = (LambdaLabel) obj;
         if ( getChannel() < lbl.getChannel())
            retVal = -1;
         else if ( getChannel() > lbl.getChannel())
            retVal = 1;
         else
            retVal = 0;
      }
      return retVal;
   }

}

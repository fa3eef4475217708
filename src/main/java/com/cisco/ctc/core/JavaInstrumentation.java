package com.cisco.ctc.core;

import java.lang.instrument.Instrumentation;

/**
 * Holds the JVM's Instrumentation when the client runs with itself as a
 * java agent (-javaagent:&lt;client jar&gt;); null otherwise.
 */
public class JavaInstrumentation
{
   private static final JavaInstrumentation instance = new JavaInstrumentation();
   private static Instrumentation instrumentation;

   private JavaInstrumentation()
   {
   }

   public static JavaInstrumentation instance()
   {
      return instance;
   }

   public static Instrumentation getInstrumentation()
   {
      return instrumentation;
   }

   public static void premain(String args, Instrumentation inst)
   {
      instrumentation = inst;
   }
}

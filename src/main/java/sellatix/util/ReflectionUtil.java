package sellatix.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helpers for reflection: readable class names and method signatures, and
 * the super types of a class.
 */
public class ReflectionUtil
{
   /**
    * Turns a JVM class name ("[I", "[Ljava.lang.String;") into the Java
    * spelling ("int[]", "java.lang.String[]"); other names are returned as they are.
    */
   public static String fromJvmClassname(String name)
   {
      int dims = 0;
      while (dims < name.length() && name.charAt(dims) == '[')
         dims++;
      if (dims == 0)
         return name;
      String base = name.substring(dims);
      switch (base.charAt(0))
      {
         case 'Z': base = "boolean"; break;
         case 'B': base = "byte"; break;
         case 'C': base = "char"; break;
         case 'S': base = "short"; break;
         case 'I': base = "int"; break;
         case 'J': base = "long"; break;
         case 'F': base = "float"; break;
         case 'D': base = "double"; break;
         case 'L': base = base.substring(1, base.length() - 1); break;
         default: break;
      }
      StringBuilder sb = new StringBuilder(base);
      for (int i = 0; i < dims; i++)
         sb.append("[]");
      return sb.toString();
   }

   public static String getClassName(Object o)
   {
      return o == null ? "null" : fromJvmClassname(o.getClass().getName());
   }

   public static String getSignatureString(Method m, boolean qualified, boolean withModifiers)
   {
      String sig = getSignatureString(m.getReturnType(), m.getDeclaringClass(), m.getName(),
                                      m.getParameterTypes(), qualified, false);
      return withModifiers ? Modifier.toString(m.getModifiers()) + " " + sig : sig;
   }

   /**
    * @param declaringClass the class to name before the method, or null
    * @param qualified true for full class names, false for simple names
    */
   public static String getSignatureString(Class returnType, Class declaringClass, String name,
                                           Class[] params, boolean qualified, boolean withModifiers)
   {
      StringBuilder sb = new StringBuilder();
      if (returnType != null)
         sb.append(typeName(returnType, qualified)).append(' ');
      if (declaringClass != null)
         sb.append(typeName(declaringClass, qualified)).append('.');
      sb.append(name).append('(');
      for (int i = 0; params != null && i < params.length; i++)
      {
         if (i > 0)
            sb.append(", ");
         sb.append(typeName(params[i], qualified));
      }
      return sb.append(')').toString();
   }

   private static String typeName(Class c, boolean qualified)
   {
      String name = fromJvmClassname(c.getName());
      if (!qualified)
      {
         int dot = name.lastIndexOf('.');
         name = name.substring(dot + 1);
      }
      return name;
   }

   public static boolean isArrayClass(Class c)
   {
      return c != null && c.isArray();
   }

   public static boolean isCollectionClass(Class c)
   {
      return c != null && Collection.class.isAssignableFrom(c);
   }

   public static boolean isMapClass(Class c)
   {
      return c != null && Map.class.isAssignableFrom(c);
   }

   /**
    * @return the class and its superclasses below stop (Object and stop
    *         excluded; with a null stop, up to Object)
    */
   public static Class[] superclasses(Class type, Class stop)
   {
      List<Class> list = new ArrayList<Class>();
      for (Class c = type; c != null && c != Object.class && c != stop; c = c.getSuperclass())
         list.add(c);
      return list.toArray(new Class[list.size()]);
   }

   /**
    * @return every interface the type extends or implements, directly or
    *         not, the type itself first when it is an interface; stop and
    *         its super interfaces are left out
    */
   public static Class[] superinterfaces(Class type, Class stop)
   {
      Set<Class> found = new LinkedHashSet<Class>();
      addInterfaces(type, stop, found);
      return found.toArray(new Class[found.size()]);
   }

   private static void addInterfaces(Class type, Class stop, Set<Class> found)
   {
      if (type == null || type == stop)
         return;
      if (type.isInterface())
         found.add(type);
      for (Class i : type.getInterfaces())
         addInterfaces(i, stop, found);
      addInterfaces(type.getSuperclass(), stop, found);
   }
}

/*
 * Produces an indented text dump of a message by reflection. toDebugString writes a "# header"
 * line and then calls appendFields. appendFields scans the message class's declared methods, pairs
 * getters with setters and has-methods, and sends each printable value to appendField under a
 * snake_case name. appendField expands lists and maps into repeated entries and recurses into
 * nested messages and map entries, two spaces deeper per level. Unknown fields are appended last.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class TextPrinter {
   static String toDebugString(StateHolder message, String header) {
      StringBuilder builder = new StringBuilder();
      builder.append("# ");
      builder.append(header);
      appendFields(message, builder, 0);
      return builder.toString();
   }

   /**
    * Lists and maps print one entry per element under the same name, so an empty list prints
    * nothing. Any other value starts a new line indented by indent spaces: indent 2, name "id" and
    * value 5 give "\n  id: 5". A nested message gives "name {", then its fields two spaces deeper,
    * then a closing brace back at indent.
    */
   static final void appendField(StringBuilder builder, int indent, String name, Object value) {
      if (value instanceof List) {
         for (Object element : (List<?>)value) {
            appendField(builder, indent, name, element);
         }
      } else if (value instanceof Map) {
         for (Map.Entry<?, ?> entry : ((Map<?, ?>)value).entrySet()) {
            appendField(builder, indent, name, entry);
         }
      } else {
         builder.append('\n');

         for (int i = 0; i < indent; i++) {
            builder.append(' ');
         }

         builder.append(name);
         if (value instanceof String) {
            // Strings are turned into UTF-8 bytes and escaped the same way as ByteString values.
            builder.append(": \"").append(TextEscaper.escape(ByteString.copyFromUtf8((String)value))).append('"');
         } else if (value instanceof ByteString) {
            builder.append(": \"").append(TextEscaper.escape((ByteString)value)).append('"');
         } else if (value instanceof GeneratedMessage) {
            builder.append(" {");
            appendFields((GeneratedMessage)value, builder, indent + 2);
            builder.append("\n");

            for (int i = 0; i < indent; i++) {
               builder.append(' ');
            }

            builder.append("}");
         } else if (value instanceof Map.Entry) {
            builder.append(" {");
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>)value;
            int innerIndent = indent + 2;
            appendField(builder, innerIndent, "key", entry.getKey());
            appendField(builder, innerIndent, "value", entry.getValue());
            builder.append("\n");

            for (int i = 0; i < indent; i++) {
               builder.append(' ');
            }

            builder.append("}");
         } else {
            builder.append(": ").append(value.toString());
         }
      }
   }

   private static void appendFields(StateHolder message, StringBuilder builder, int indent) {
      Map<String, Method> noArgMethods = new HashMap<>();
      Map<String, Method> allMethods = new HashMap<>();
      // A TreeSet orders getters by name, so fields print in alphabetical order of their getter,
      // not in declaration order.
      Set<String> getterNames = new TreeSet<>();

      for (Method method : message.getClass().getDeclaredMethods()) {
         allMethods.put(method.getName(), method);
         if (method.getParameterTypes().length == 0) {
            noArgMethods.put(method.getName(), method);
            if (method.getName().startsWith("get")) {
               getterNames.add(method.getName());
            }
         }
      }

      for (String getterName : getterNames) {
         String suffix;
         if (getterName.startsWith("get")) {
            suffix = getterName.substring(3);
         } else {
            suffix = getterName;
         }

         // Repeated fields: getItemsList gives the suffix ItemsList and the name items. The getter
         // must take no arguments and declare exactly List as its return type. Names ending in
         // OrBuilderList and a bare getList are excluded.
         if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
            String listName = String.valueOf(suffix.substring(0, 1).toLowerCase());
            String rest = String.valueOf(suffix.substring(1, suffix.length() - 4));
            if (rest.length() != 0) {
               listName = listName.concat(rest);
            } else {
               listName = new String(listName);
            }

            Method listGetter = noArgMethods.get(getterName);
            if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
               appendField(builder, indent, toSnakeCase(listName), GeneratedMessage.invokeMethod(listGetter, message));
               continue;
            }
         }

         // Map fields follow the same naming, so getLabelsMap gives labels. The getter must also
         // be public, not deprecated, and declare exactly Map.
         if (suffix.endsWith("Map") && !suffix.equals("Map")) {
            String mapName = String.valueOf(suffix.substring(0, 1).toLowerCase());
            String rest = String.valueOf(suffix.substring(1, suffix.length() - 3));
            if (rest.length() != 0) {
               mapName = mapName.concat(rest);
            } else {
               mapName = new String(mapName);
            }

            Method mapGetter = noArgMethods.get(getterName);
            if (mapGetter != null
               && mapGetter.getReturnType().equals(Map.class)
               && !mapGetter.isAnnotationPresent(Deprecated.class)
               && Modifier.isPublic(mapGetter.getModifiers())) {
               appendField(builder, indent, toSnakeCase(mapName), GeneratedMessage.invokeMethod(mapGetter, message));
               continue;
            }
         }

         // Only getters with a matching setter of any arity count as fields, which leaves out
         // getters with no set counterpart.
         if (allMethods.get("set" + suffix) == null) {
            continue;
         }

         // Skips getNameBytes when getName exists, so a string field is not printed twice.
         if (suffix.endsWith("Bytes") && noArgMethods.containsKey("get" + suffix.substring(0, suffix.length() - 5))) {
            continue;
         }

         // Lowercases the first letter, so FooBar becomes fooBar and later foo_bar.
         String fieldName = String.valueOf(suffix.substring(0, 1).toLowerCase());
         String rest = String.valueOf(suffix.substring(1));
         if (rest.length() != 0) {
            fieldName = fieldName.concat(rest);
         } else {
            fieldName = new String(fieldName);
         }

         Method getter = noArgMethods.get("get" + suffix);
         Method hasMethod = noArgMethods.get("has" + suffix);
         if (getter != null) {
            Object value = GeneratedMessage.invokeMethod(getter, message);
            // Without a has-method, fields holding their default value are skipped
            if (hasMethod == null) {
               if (value instanceof Boolean) {
                  if (!(Boolean)value) {
                     continue;
                  }
               } else if (value instanceof Integer) {
                  if ((Integer)value == 0) {
                     continue;
                  }
               } else if (value instanceof Float) {
                  if ((Float)value == 0.0F) {
                     continue;
                  }
               } else if (value instanceof Double) {
                  if ((Double)value == 0.0) {
                     continue;
                  }
               } else if (value instanceof String) {
                  if (value.equals("")) {
                     continue;
                  }
               } else if (value instanceof ByteString) {
                  if (value.equals(ByteString.EMPTY)) {
                     continue;
                  }
               } else if (value instanceof StateHolder) {
                  if (value == ((StateHolder)value).getDefaultInstance()) {
                     continue;
                  }
               } else if (value instanceof Enum && ((Enum<?>)value).ordinal() == 0) {
                  continue;
               }
            } else if (!(Boolean)GeneratedMessage.invokeMethod(hasMethod, message)) {
               continue;
            }

            appendField(builder, indent, toSnakeCase(fieldName), value);
         }
      }

      if (message instanceof AbstractGeneratedMessage) {
         ExtensionSet extensions = ((AbstractGeneratedMessage)message).extensions;
         throw null;
      }

      // Unknown fields go after all named fields at the same indent, and the cast requires the
      // message to be a GeneratedMessage.
      UnknownFieldSet unknownFields = ((GeneratedMessage)message).unknownFields;
      if (unknownFields != null) {
         unknownFields.appendTo(builder, indent);
      }
   }

   /**
    * Puts an underscore before each uppercase letter and lowercases it, so fooBarId becomes
    * foo_bar_id and fooURL becomes foo_u_r_l.
    */
   private static final String toSnakeCase(String name) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0; i < name.length(); i++) {
         char ch = name.charAt(i);
         if (Character.isUpperCase(ch)) {
            builder.append("_");
         }

         builder.append(Character.toLowerCase(ch));
      }

      return builder.toString();
   }
}

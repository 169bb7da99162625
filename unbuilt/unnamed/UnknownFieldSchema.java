/*
 * Adapts the unknown-field set stored on each GeneratedMessage to the generic UnknownFieldHandler
 * operations, casting the untyped Object arguments to GeneratedMessage or UnknownFieldSet and
 * passing each call on to that set.
 */
package unnamed;

/**
 * Reads and writes the unknown fields held on GeneratedMessage.
 */
final class UnknownFieldSchema extends UnknownFieldHandler {
   /**
    * The field number is shifted left three bits before being stored as the key, so the key's low
    * three bits are zero; field 5 is stored under 40.
    */
   @Override
   final void addLongField(Object fields, int fieldNumber, long value) {
      ((UnknownFieldSet)fields).addField(fieldNumber << 3, Long.valueOf(value));
   }

   @Override
   final Object getObject(Object message) {
      return ((GeneratedMessage)message).unknownFields;
   }

   @Override
   final void makeImmutable(Object message) {
      ((GeneratedMessage)message).unknownFields.makeImmutable();
   }

   @Override
   final Object mergeFrom(Object current, Object other) {
      // Merging the default instance changes nothing, so current is returned as is.
      return other.equals(UnknownFieldSet.getDefaultInstance()) ? current : UnknownFieldSet.merge((UnknownFieldSet)current, (UnknownFieldSet)other);
   }

   @Override
   final int getSerializedSize(Object fields) {
      return ((UnknownFieldSet)fields).getSerializedSize();
   }

   @Override
   final int computeSize(Object fields) {
      return ((UnknownFieldSet)fields).computeSize();
   }

   @Override
   final void writeTo(Object fields, FieldWriter writer) {
      ((UnknownFieldSet)fields).writeTo(writer);
   }

   @Override
   final Object newBuilder() {
      return UnknownFieldSet.newInstance();
   }

   /**
    * Assigns the given set directly to the message, replacing whatever set getObject returned
    * before.
    */
   @Override
   final void putObject(Object message, Object fields) {
      ((GeneratedMessage)message).unknownFields = (UnknownFieldSet)fields;
   }
}

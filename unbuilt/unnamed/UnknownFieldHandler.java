/*
 * Abstract operations over a value type T and a builder type B: building and adding long fields,
 * storing T on a message and reading it back, merging, sizing and writing.
 */
package unnamed;

abstract class UnknownFieldHandler<T, B> {
  abstract void addLongField(B b, int i, long j);

  abstract B newBuilder();

  abstract void putObject(Object message, T unknownFields);

  abstract T getObject(Object message);

  abstract void makeImmutable(Object message);

  abstract T mergeFrom(T target, T surced);

  abstract int getSerializedSize(T unknownFields);

  abstract int computeSize(T unknownFields);

  abstract void writeTo(T unknownFields, FieldWriter writer);
}

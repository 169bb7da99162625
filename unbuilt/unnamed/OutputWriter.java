/*
 * Encodes typed field values into a ByteOutput using the Protocol Buffers wire format. Each output
 * keeps its writer in a writer field that the private constructor sets and getInstance reuses.
 * Most single-value methods delegate to the output's tagged field writers, after zigzag or raw-bit
 * conversion where needed. List methods either write one tagged field per element or, when packed,
 * a single tag of wire type 2, a varint byte length, then the untagged values. Packed branches
 * loop twice, first summing each element's encoded size, since the length precedes the data and
 * must equal the bytes the second pass writes.
 */
package unnamed;

import java.util.List;

final class OutputWriter {
    /**
     * All writes go to this output, and the constructor also registers this writer on it.
     */
    private final ByteOutput output;

    /**
     * Only getInstance calls this; assigning output.writer is what lets the next getInstance on
     * the same output return this instance instead of building another.
     */
    private OutputWriter(ByteOutput output) {
        ByteStrings.requireNonNullMessage(output, "output");
        this.output = output;
        output.writer = this;
    }

    /**
     * Returns the writer already attached to the given output, or creates one for it.
     */
    public static OutputWriter getInstance(ByteOutput output){
        return output.writer != null ? output.writer : new OutputWriter((output));
    }

    /**
     * For example, -3 becomes (-6) ^ (-1) = 5, and 0, -1, 1, -2 become 0, 1, 2, 3, written as an
     * unsigned 32-bit varint field.
     */
    public void writeSInt32(int fieldNumber, int value){
        // ZigZag encoding keeps small negative numbers short as varints
        output.writeUInt32Field(fieldNumber, (value << 1) ^ (value >> 31));
    }

    /**
     * The 64-bit form of the same zigzag mapping; the shift by 63 spreads the sign bit, so -1
     * becomes 1 and 2 becomes 4.
     */
    public void writeSInt64(int fieldNumber, long value){
        output.writeInt64Field(fieldNumber, (value << 1) ^ (value >> 63));
    }

    /**
     * Writes a length-delimited submessage: tag, byte length, then the message's own fields
     * through the schema. Value must be an AbstractStateHolder and the output a ByteOutputImpl, or
     * the casts throw ClassCastException.
     */
    public void writeMessage(int fieldNumber, Object value, Schema2 schema){
        StateHolder message = (StateHolder) value;
        ByteOutputImpl impl = (ByteOutputImpl) output;
        // The tag is built by hand from the field number and wire type 2; field 5 gives 5 << 3 | 2
        // = 42.
        impl.writeVarint32(fieldNumber << 3 | 2);
        AbstractStateHolder sized = (AbstractStateHolder) message;
        int size = sized.getCachedSize();
        // -1 means the size has not been computed yet
        if(size == -1){
            // The size is computed once and cached on the message. A cached size is used as is, so
            // it must equal the bytes writeTo later emits, or the length prefix will not match the
            // body.
            size = schema.getSerializedSize(sized);
            sized.setCachedSize(size);
        }
        impl.writeVarint32(size);
        schema.writeTo(message, impl.writer);
    }

    /**
     * Groups have no length prefix: a start tag of wire type 3, the fields, then an end tag of
     * wire type 4 with the same field number marking where the group stops.
     */
    public void writeGroup(int fieldNumber, Object value, Schema2 schema){
        StateHolder message = (StateHolder) value;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * beginGroup and endGroup write those two tags separately so a caller can emit the group's
     * fields in between; each begin needs a matching end with the same field number.
     */
    public void beginGroup(int fieldNumber){
        output.writeTag(fieldNumber, 3);
    }

    public void endGroup(int fieldNumber){
        output.writeTag(fieldNumber, 4);
    }

    /**
     * In packed mode the int32 sizes are summed first so the varint length can precede the raw
     * values.
     */
    public void writeInt32List(int fieldNumber, List<Integer> value, boolean packed){
        // An empty packed list still writes a tag and a length of 0, while an empty unpacked list
        // writes nothing.
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                dataSize += (ByteOutput.computeInt32SizeNoTag(value.get(i)));
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                output.writeInt32Raw((value.get(i)));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeInt32Field(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Packed fixed32 needs no size lookups: three elements give a length of 12 followed by 12 raw
     * bytes. Unboxing a null element throws NullPointerException in either pass.
     */
    public void writeFixed32List(int fieldNumber, List<Integer> value, boolean packed){
            if(packed){
                output.writeTag(fieldNumber, 2);
                int dataSize = 0;
                for(int i = 0; i < value.size(); ++i){
                    // every fixed32 value takes four bytes
                    value.get(i).intValue();
                    dataSize += 4;
                }
                output.writeVarint32(dataSize);
                for(int i = 0; i < value.size(); ++i){
                    output.writeFixed32Raw(value.get(i));
                }
            }else{
                for(int i = 0; i < value.size(); ++i){
                    output.writeFixed32Field(fieldNumber, value.get(i));
                }
            }
    }

    /**
     * Packed int64 values are written as plain varints; each size comes from
     * computeInt64SizeNoTag, which must agree with what writeVarint64 writes for the length prefix
     * to be right.
     */
    public void writeInt64List(int fieldNumber, List<Long> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                dataSize += ByteOutput.computeInt64SizeNoTag(value.get(i));
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                output.writeVarint64(value.get(i));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeInt64Field(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Writes exactly the same bytes as writeInt64List, since unsigned and signed 64-bit values
     * share one varint form here.
     */
    public void writeUInt64List(int fieldNumber, List<Long> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                dataSize += (ByteOutput.computeInt64SizeNoTag((value.get(i))));
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                output.writeVarint64((value.get(i)));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeInt64Field(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Eight bytes per element, so four values give a length of 32.
     */
    public void writeFixed64List(int fieldNumber, List<Long> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                // every fixed64 value takes eight bytes
                value.get(i).longValue();
                dataSize += 8;
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                output.writeFixed64Raw((value.get(i)));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeFixed64Field(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Floats travel as their raw IEEE 754 bit patterns through the fixed32 calls, four bytes each,
     * so NaN payloads keep their bits.
     */
    public void writeFloatList(int fieldNumber, List<Float> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                value.get(i).floatValue();
                dataSize += 4;
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                output.writeFixed32Raw(Float.floatToRawIntBits(value.get(i)));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeFixed32Field(fieldNumber, Float.floatToRawIntBits(value.get(i)));
            }
        }
    }

    /**
     * Doubles likewise become raw 64-bit patterns written as fixed64, eight bytes each.
     */
    public void writeDoubleList(int fieldNumber, List<Double> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                value.get(i).doubleValue();
                dataSize += 8;
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                output.writeFixed64Raw(Double.doubleToRawLongBits(value.get(i)));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeFixed64Field(fieldNumber, Double.doubleToRawLongBits(value.get(i)));
            }
        }
    }

    /**
     * Produces the same bytes as writeInt32List; the int32 sizing and write calls serve for
     * unsigned values too.
     */
    public void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                dataSize += (ByteOutput.computeInt32SizeNoTag(value.get(i)));
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                output.writeInt32Raw(value.get(i));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeInt32Field(fieldNumber, value.get(i));
            }
        }
    }

    public void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                // every bool takes one byte
                value.get(i).booleanValue();
                dataSize++;
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                // True is written as byte 1 and false as 0, one byte each to match the count
                // above.
                output.writeByteRaw(value.get(i) ? (byte) 1 : 0);
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeBoolField(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * String lists are never packed: every element becomes its own length-delimited field.
     */
    public void writeStringList(int fieldNumber, List<String> value){
        // A LazyStringList may hold elements still as bytes; getRaw returns them unconverted, and
        // any element that is not a String is cast to ByteString and written as a bytes field.
        if(value instanceof LazyStringList){
            LazyStringList lazyList = (LazyStringList) value;
            for(int i = 0; i < value.size(); ++i){
                Object object = lazyList.getRaw(i);
                if(object instanceof String){
                    output.writeStringField(fieldNumber, (String) object);
                }else{
                    output.writeBytesField(fieldNumber, (ByteString) object);
                }
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeStringField(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Each ByteString is its own tagged, length-delimited field, and there is no packed form.
     */
    public void writeBytesList(int fieldNumber, List<ByteString> value){
        for(int i = 0; i < value.size(); ++i){
            output.writeBytesField(fieldNumber, value.get(i));
        }
    }

    /**
     * Enum numbers use unsigned varint sizing and writes, unlike writeInt32List, which goes
     * through the int32 size and raw int32 calls.
     */
    public void writeEnumList(int fieldNumber, List<Integer> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                dataSize += (ByteOutput.computeUInt32SizeNoTag(value.get(i)));
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                output.writeVarint32(value.get(i));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeUInt32Field(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Same layout as writeFixed32List, since a signed fixed32 still takes four bytes.
     */
    public void writeSFixed32List(int fieldNumber, List<Integer> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                value.get(i).intValue();
                dataSize += 4;
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                output.writeFixed32Raw(value.get(i));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeFixed32Field(fieldNumber, value.get(i));
            }
        }
    }

    public void writeSFixed64List(int fieldNumber, List<Long> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                value.get(i).longValue();
                dataSize += 8;
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                output.writeFixed64Raw(value.get(i));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                output.writeFixed64Field(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Each element is zigzag-encoded in both passes with the same expression, so the summed sizes
     * match the written varints; [-1, 64] becomes 1 and 128, one and two bytes, for a length of 3.
     */
    public void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                int element = value.get(i);
                dataSize += (ByteOutput.computeUInt32SizeNoTag((element << 1) ^ (element >> 31)));
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                int element = value.get(i);
                output.writeVarint32((element << 1) ^ (element >> 31));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                int element = value.get(i);
                output.writeUInt32Field(fieldNumber, (element << 1) ^ (element >> 31));
            }
        }
    }

    /**
     * Uses the 64-bit zigzag of writeSInt64, sized by computeInt64SizeNoTag and written with
     * writeVarint64 in the same order.
     */
    public void writeSInt64List(int fieldNumber, List<Long> value, boolean packed){
        if(packed){
            output.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for(int i = 0; i < value.size(); ++i){
                long element = value.get(i);
                dataSize += (ByteOutput.computeInt64SizeNoTag((element << 1) ^ (element >> 63)));
            }
            output.writeVarint32(dataSize);
            for(int i = 0; i < value.size(); ++i){
                long element = value.get(i);
                output.writeVarint64((element << 1) ^ (element >> 63));
            }
        }else{
            for(int i = 0; i < value.size(); ++i){
                long element = value.get(i);
                output.writeInt64Field(fieldNumber, (element << 1) ^ (element >> 63));
            }
        }
    }

    /**
     * The remaining single-value methods write one tagged field each, converting only floats and
     * doubles to raw bits.
     */
    public void writeFixed32(int fieldNumber, int value){
        output.writeFixed32Field(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value){
        output.writeInt64Field(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value){
        output.writeFixed64Field(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value){
        output.writeFixed32Field(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeDouble(int fieldNumber, double value){
        output.writeFixed64Field(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * writeUInt32 and writeUInt64 call the same field writers as writeInt32 and writeInt64, so
     * signed and unsigned values encode alike.
     */
    public void writeUInt32(int fieldNumber, int value){
        output.writeInt32Field(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value){
        output.writeInt64Field(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value){
        output.writeInt32Field(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value){
        output.writeFixed64Field(fieldNumber, value);
    }

    public void writeSFixed32(int fieldNumber, int value){
        output.writeFixed32Field(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value){
        output.writeBoolField(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value){
        output.writeStringField(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteString value){
        output.writeBytesField(fieldNumber, value);
    }

    /**
     * Enums go out as unsigned 32-bit varint fields, like the unpacked branch of writeEnumList.
     */
    public void writeEnum(int fieldNumber, int value){
        output.writeUInt32Field(fieldNumber, value);
    }
}

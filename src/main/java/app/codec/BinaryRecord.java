/*
 * Holds a name, value and index next to a raw byte payload, and reads and writes that payload as
 * an Encodable. length sets how many bytes readFrom takes and the buffer size toBytes allocates.
 * writeTo emits whatever buffer holds. Equality ignores the payload.
 */
package app.codec;

import lib.protocol.encoding.Encodable;
import lib.protocol.errors.CodecException;
import lib.protocol.util.ByteArrayException;
import lib.protocol.util.ByteArrays;

  /**
   * 名称、值、序号及一段二进制数据组成的记录
   */
  public
class BinaryRecord
  implements Encodable
  {
  private String name;
  private String value;
  private int index;
   
  /**
   * Starts at 0, so callers set it through setLength before readFrom if they want any bytes read.
   */
  private int length = 0;
  /**
   * Starts empty, so writeTo writes nothing and returns 0 until readFrom replaces it.
   */
  private byte[] buffer = new byte[0];

  public
  BinaryRecord(String name, String value, int index)
    {
    setName(name);
    setValue(value);
    setIndex(index);
    }

  public
  void setName(String name)
    {
    this.name = name;
    }
    
  public
  String getName()
    {
    return this.name;
    }
    
  public
  void setValue(String value)
    {
    this.value = value;
    }
    
  public
  String getValue()
    {
    return this.value;
    }

  public
  void setIndex(int index)
    {
    this.index = index;
    }
    
  public
  int getIndex()
    {
    return this.index;
    }

  public
  boolean equals(Object object)
    {
    try
      {
      if (object == null)
        {
        return false;
        }
      // A non-BinaryRecord argument throws ClassCastException here, and the catch below turns that
      // into false.
      BinaryRecord binaryRecord = (BinaryRecord)object;
      // Payload and length are not compared, so records with different bytes but equal name, value
      // and index are equal.
      return getName().equals(binaryRecord.getName()) &&
        getValue().equals(binaryRecord.getValue()) &&
        getIndex() == binaryRecord.getIndex();
      }
    catch (ClassCastException s)
      {
      return false;
      }
    }
       
  public int getLength()
    {
    return length;
    }

  public void setLength(int length)
    {
    this.length = length;
    }

  public
  int readFrom(byte[] input, int offset)
    throws CodecException
    {
    int position;
    position = 0;
    try
      {
      // position is always 0, so with offset 3 and length 5 this takes input[3..7] and returns 5.
      buffer = ByteArrays.copy(input, (offset + position), this.length);
      position += this.length;
      }
    catch (ByteArrayException xe)
      {
      throw new CodecException(strings[0] + xe.toString());
      }
    return position;
    }

  public
  int readFrom(byte[] input)
    throws CodecException
    {
    return readFrom(input, 0);
    }

  public 
  int writeTo(byte[] output, int offset)
    throws CodecException
    {
    int position;
    position = 0;
    try
      {
      // Copies the whole buffer regardless of length; if output lacks room from offset on,
      // arraycopy throws and the catch rethrows it as a CodecException.
      System.arraycopy(this.buffer, 0, output,
        (offset + position), this.buffer.length);
      position += this.buffer.length;
      }
    catch (Exception xe)
      {
      throw new CodecException(strings[1] + xe.toString());
      }
    return position;
    }
    
  public 
  int writeTo(byte[] output)
    throws CodecException
    {
    return writeTo(output, 0);
    }

  public 
  byte[] toBytes()
    throws CodecException
    {
    int size = getLength();
    if (size == 0)
      {
      return new byte[0];
      }
    byte[] output = new byte[size];
    int offset = writeTo(output, 0);
    // Example: length 8 with a 5-byte buffer makes writeTo return 5, so the result is trimmed to 5
    // bytes.
    if (offset < output.length)
      {
      byte[] trimmed = new byte[offset];
      System.arraycopy(output, 0, trimmed, 0, offset);
      output = trimmed;
      }
    return output;
    }

  private static String[] strings = {
    decode(""),
    decode("")
    };

  /**
   * 按位置循环异或还原字符串
   */
  private static
  String decode(String text)
    {
    // Masks repeat every five characters and the output keeps the input's length; the result is
    // interned.
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length; i++)
      {
      int mask;
      switch (i % 5)
        {
        case 0:
          mask = 92;
          break;
        case 1:
          mask = 17;
          break;
        case 2:
          mask = 23;
          break;
        case 3:
          mask = 67;
          break;
        default:
          mask = 12;
          break;
        }
      chars[i] = (char)(chars[i] ^ mask);
      }
    return new String(chars).intern();
    }
  }

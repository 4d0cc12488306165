/*
 * Holds two integers, first (size, default 4) and second (mode, default MODE_0), and turns them
 * into a PairSpec for the config layer. It also carries a byte payload that uses the same
 * length-driven readFrom, writeTo and toBytes scheme and never touches the integers.
 * ParameterFactory hands out clones of this class, so changes to a copy's integers don't reach the
 * stored instance.
 */
package app.params;

import lib.protocol.config.model.PairConfig;
import lib.protocol.config.spec.ConfigSpec;
import lib.protocol.config.spec.PairSpec;
import lib.protocol.errors.CodecException;
import lib.protocol.util.ByteArrayException;
import lib.protocol.util.ByteArrays;

  /**
   * 由两个整数组成的配置参数
   */
  public
class PairParameters
  implements PairConfig
  {
  /**
   * Values meant for second; setSecond accepts any int, so nothing limits it to these four.
   */
  public static final int MODE_0 = 0;
  public static final int MODE_1 = 1;
  public static final int MODE_2 = 2;
  public static final int MODE_3 = 3;

  private static final int DEFAULT_SIZE = 4;
  
  private static final int DEFAULT_MODE = MODE_0;

  private int first;
  private int second;
  
  private int length = 0;
  private byte[] data = new byte[0];

  public
  PairParameters()
    {
    this(DEFAULT_SIZE);
    }

  public
  PairParameters(int size)
    {
    this(size, DEFAULT_MODE);
    }

  /**
   * The no-argument constructor reaches here with size 4 and mode 0.
   */
  public
  PairParameters(int size, int mode)
    {
    setFirst(size);
    setSecond(mode);
    }

  public
  int getFirst()
    {
    return this.first;
    }

  public
  void setFirst(int size)
    {
    this.first = size;
    }
  
  public
  int getSecond()
    {
    return this.second;
    }

  public
  void setSecond(int mode)
    {
    this.second = mode;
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
      PairParameters pairParameters;
      pairParameters = (PairParameters)object;
      // Only first and second are compared; length and payload are ignored.
      return getFirst() == pairParameters.getFirst()
          && getSecond() == pairParameters.getSecond();
      }
    catch (ClassCastException s)
      {
      return false;
      }
    }

  public
  ConfigSpec toSpec()
    {
    // The spec receives only the two integers; the byte payload does not go into it.
    return new PairSpec(this.first, this.second);
    }

  public
  void setLength(int length)
    {
    this.length = length;
    }

  public
  int getLength()
    {
    return this.length;
    }

  public
  int readFrom(byte[] input, int offset)
    throws CodecException
    {
    int position;
    position = 0;
    try
      {
      // Example: length 6 and offset 2 take input[2..7] and return 6; a ByteArrayException is
      // rethrown with strings[0] as prefix.
      data = ByteArrays.copy(input, (offset + position), this.length);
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
      // Writes all of data, not length bytes; an output too short from offset on causes an
      // exception that is rewrapped with strings[1].
      System.arraycopy(this.data, 0, output,
        (offset + position), this.data.length);
      position += this.data.length;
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
    // Trims when data is shorter than length; for example, length 4 with 2 bytes of data gives a
    // 2-byte result.
    if (offset < output.length)
      {
      byte[] trimmed = new byte[offset];
      System.arraycopy(output, 0, trimmed, 0, offset);
      output = trimmed;
      }
    return output;
    }

  public Object clone()
    {
    try
      {
      // Object.clone copies first and second but shares the data array; null comes back if cloning
      // is refused.
      return super.clone();
      }
    catch (CloneNotSupportedException e)
      {
      return null;
      }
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
    // Masks cycle every five characters and the output keeps the input's length; the result is
    // interned.
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length; i++)
      {
      int mask;
      switch (i % 5)
        {
        case 0:
          mask = 43;
          break;
        case 1:
          mask = 69;
          break;
        case 2:
          mask = 79;
          break;
        case 3:
          mask = 86;
          break;
        default:
          mask = 20;
          break;
        }
      chars[i] = (char)(chars[i] ^ mask);
      }
    return new String(chars).intern();
    }
  }

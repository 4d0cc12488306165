/*
 * Holds one timeout value and turns it into a TimeoutSpec. setTimeout replaces negative values
 * with the 4000 default, and the constructor and the clone path both go through it, so getTimeout
 * never returns below zero. It also carries a separately sized byte payload, read and written
 * through readFrom, writeTo and toBytes, which never affects the timeout.
 */
package app.params;

import lib.protocol.config.model.TimeoutConfig;
import lib.protocol.config.spec.ConfigSpec;
import lib.protocol.config.spec.TimeoutSpec;
import lib.protocol.errors.CodecException;
import lib.protocol.util.ByteArrayException;
import lib.protocol.util.ByteArrays;

  /**
   * 超时配置参数，负值时使用默认超时
   */
  public
class TimeoutParameters
  implements TimeoutConfig
  {
  /**
   * Used both by the no-argument constructor and as the fallback for negative input.
   */
  private static final long DEFAULT_TIMEOUT = 4000;
  
  private long timeout;

  private int length = 0;
  private byte[] data = new byte[0];

  public
  TimeoutParameters()
    {
    this(DEFAULT_TIMEOUT);
    }

  public
  TimeoutParameters(long timeout)
    {
    setTimeout(timeout);
    }
    
  public
  long getTimeout()
    {
    return this.timeout;
    }
    
  public
  void setTimeout(long timeout)
    {
    // Zero counts as valid: setTimeout(0) keeps 0, while setTimeout(-1) stores 4000.
    if (timeout >= 0)
      {
      this.timeout = timeout;
      return;
      }
    this.timeout = DEFAULT_TIMEOUT;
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
      TimeoutParameters timeoutParameters;
      timeoutParameters = (TimeoutParameters)object;
      // Only the timeout is compared; instances with different payloads but the same timeout are
      // equal.
      return getTimeout() == timeoutParameters.getTimeout();
      }
    catch (ClassCastException s)
      {
      return false;
      }
    }

  public
  ConfigSpec toSpec()
    {
    return new TimeoutSpec(this.timeout);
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
      // Example: length 4 and offset 10 take input[10..13] and return 4; the timeout field is left
      // unchanged.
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
      // Writes data in full from offset; any exception from arraycopy, including a too-short
      // output, becomes a CodecException prefixed by strings[1].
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
    // Output is sized from length but filled from data; for example, length 8 with 3 bytes of data
    // returns 3 bytes.
    int offset = writeTo(output, 0);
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
      // The timeout is a primitive, so calling setTimeout on the copy leaves the original
      // unchanged.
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
          mask = 8;
          break;
        case 1:
          mask = 119;
          break;
        case 2:
          mask = 44;
          break;
        case 3:
          mask = 64;
          break;
        default:
          mask = 4;
          break;
        }
      chars[i] = (char)(chars[i] ^ mask);
      }
    return new String(chars).intern();
    }
  }

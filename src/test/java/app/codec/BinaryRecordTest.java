/*
 * Fixes BinaryRecord's codec behaviour. readFrom copies getLength bytes starting at an offset and
 * returns the count, while toBytes and writeTo give those bytes back. A read that would run past
 * the array throws CodecException, and equality compares name, value and index.
 */
package app.codec;

import static org.junit.Assert.*;

import lib.protocol.errors.CodecException;
import org.junit.Test;

  /**
   * 记录的二进制读写与相等
   */
  public
class BinaryRecordTest
  {
  /**
   * 从偏移处读入 length 个字节，再原样写出
   */
  @Test
  public
  void readsAtOffsetAndWritesBack()
    throws CodecException
    {
    BinaryRecord record = new BinaryRecord("n", "v", 1);
    record.setLength(3);
    // With offset 1 and length 3, the read takes 2, 3 and 4 from the input and returns 3.
    assertEquals(3, record.readFrom(new byte[] {1, 2, 3, 4, 5}, 1));
    assertArrayEquals(new byte[] {2, 3, 4}, record.toBytes());
    byte[] out = new byte[5];
    assertEquals(3, record.writeTo(out, 2));
    // Only out[2..4] are written; out[0] and out[1] keep their initial zeros.
    assertArrayEquals(new byte[] {0, 0, 2, 3, 4}, out);
    }

  /**
   * 读到数组末尾之外时抛出 CodecException
   */
  @Test(expected = CodecException.class)
  public
  void readPastEndFails()
    throws CodecException
    {
    BinaryRecord record = new BinaryRecord("n", "v", 1);
    record.setLength(4);
    // Offset 1 plus length 4 needs 5 bytes, but the array holds 4, so the read is one byte short.
    record.readFrom(new byte[] {1, 2, 3, 4}, 1);
    }

  /**
   * 名称、值、序号都相同才相等
   */
  @Test
  public
  void equalByNameValueAndIndex()
    {
    BinaryRecord record = new BinaryRecord("n", "v", 1);
    assertEquals(new BinaryRecord("n", "v", 1), record);
    assertNotEquals(new BinaryRecord("n", "v", 2), record);
    assertNotEquals(new BinaryRecord("n", "w", 1), record);
    // null and an object of another type must both give false rather than throw.
    assertFalse(record.equals(null));
    assertFalse(record.equals("n"));
    }
  }

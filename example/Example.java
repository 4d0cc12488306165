/*
 * Runs a demo in three steps. First it stores pair and timeout settings in the ParameterFactory
 * and prints them back. Then it reads three bytes from an offset into a BinaryRecord and prints
 * them. Last, two DefaultKeyAgreement instances each derive a Diffie-Hellman secret from the other
 * side's public value, and both results are printed. The public values are computed here as g^x
 * mod q, not by the agreement objects, so both printed secrets come out as g^(xa·xb) mod q.
 */
import app.codec.BinaryRecord;
import app.keys.DefaultKeyAgreement;
import app.params.PairParameters;
import app.params.ParameterFactory;
import app.params.TimeoutParameters;
import crypto.engine.core.params.GroupParameters;
import crypto.engine.core.params.PrivateKeyParameters;
import crypto.engine.core.params.PublicKeyParameters;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

  /**
   * 示例：配置参数、记录读写与两方DH密钥交换
   */
  public
class Example
  {
  public static
  void main(String[] args)
    throws Exception
    {
    ParameterFactory factory = ParameterFactory.getInstance();
    factory.setPairParameters(new PairParameters(16, PairParameters.MODE_2));
    factory.setTimeoutParameters(new TimeoutParameters(1500));
    // ParametersTest shows that each getter call returns a new copy equal to the stored value.
    // Calling getPairParameters twice therefore prints the values that were set.
    System.out.println("pair: " + factory.getPairParameters().getFirst()
      + ", " + factory.getPairParameters().getSecond());
    System.out.println("timeout: " + factory.getTimeoutParameters().getTimeout());
    // ParametersTest shows that a negative timeout is replaced by the default 4000, so this line
    // prints 4000 rather than -5.
    System.out.println("negative timeout gives: " + new TimeoutParameters(-5).getTimeout());

    BinaryRecord record = new BinaryRecord("name", "value", 1);
    record.setLength(3);
    // setLength must come first because readFrom copies getLength bytes. Starting at offset 1 of
    // {10,20,30,40,50}, it takes 20, 30 and 40, so the output is [20, 30, 40].
    record.readFrom(new byte[] {10, 20, 30, 40, 50}, 1);
    System.out.println("record bytes: " + Arrays.toString(record.toBytes()));

    SecureRandom random = new SecureRandom();
    GroupParameters group = new GroupParameters(BigInteger.probablePrime(256, random),
      BigInteger.valueOf(5));
    // new BigInteger(200, random) can be 0 or 1, so adding 2 keeps each private exponent in the
    // range 2 to 2^200+1.
    BigInteger xa = new BigInteger(200, random).add(BigInteger.TWO);
    BigInteger xb = new BigInteger(200, random).add(BigInteger.TWO);
    DefaultKeyAgreement alice = new DefaultKeyAgreement();
    alice.initialize(new PrivateKeyParameters(xa, group));
    DefaultKeyAgreement bob = new DefaultKeyAgreement();
    bob.initialize(new PrivateKeyParameters(xb, group));
    BigInteger g = group.getGenerator();
    BigInteger q = group.getModulus();
    // Alice combines xa with Bob's g^xb and Bob combines xb with Alice's g^xa. Both give g^(xa·xb)
    // mod q, so the two lines match.
    System.out.println("alice's secret: "
      + alice.calculateSecret(new PublicKeyParameters(g.modPow(xb, q), group)));
    System.out.println("bob's secret:   "
      + bob.calculateSecret(new PublicKeyParameters(g.modPow(xa, q), group)));
    }
  }

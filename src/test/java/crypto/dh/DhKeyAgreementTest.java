/*
 * Tests Diffie-Hellman agreement between DefaultKeyAgreement and DhKeyAgreement, each taking one
 * side. Each is initialized with a private key; DhKeyAgreement gets its key wrapped with a random
 * source in RandomizedParameters. Both must compute the same g^(xa·xb) mod p from the other side's
 * public value. A second test expects IllegalArgumentException when a public key comes from
 * another group or has the value 1 or p-1, and when initialize is given a public key. JUnit builds
 * a new instance for each test, so each test gets its own 256-bit prime and exponents.
 */
package crypto.dh;

import static org.junit.Assert.*;

import app.keys.DefaultKeyAgreement;
import crypto.engine.core.params.GroupParameters;
import crypto.engine.core.params.PrivateKeyParameters;
import crypto.engine.core.params.PublicKeyParameters;
import crypto.engine.core.params.RandomizedParameters;
import java.math.BigInteger;
import java.security.SecureRandom;
import org.junit.Test;

  /**
   * DH密钥交换的共享秘密与错误参数
   */
  public
class DhKeyAgreementTest
  {
  private final SecureRandom random = new SecureRandom();
  private final BigInteger p = BigInteger.probablePrime(256, random);
  private final BigInteger g = BigInteger.valueOf(5);
  /**
   * Adding 2 keeps each exponent at 2 or more, because a random 200-bit value can be 0 or 1.
   */
  private final BigInteger xa = new BigInteger(200, random).add(BigInteger.TWO);
  private final BigInteger xb = new BigInteger(200, random).add(BigInteger.TWO);

  /**
   * 双方各用对方公钥算出同一秘密
   */
  @Test
  public
  void bothPartiesAgree()
    {
    DefaultKeyAgreement a = new DefaultKeyAgreement();
    a.initialize(new PrivateKeyParameters(xa, new GroupParameters(p, g)));
    // Initializing through RandomizedParameters checks that DhKeyAgreement accepts the wrapped
    // form and still finds the private key inside it.
    DhKeyAgreement b = new DhKeyAgreement();
    b.initialize(new RandomizedParameters(
      new PrivateKeyParameters(xb, new GroupParameters(p, g)), random));
    BigInteger ya = g.modPow(xa, p);
    BigInteger yb = g.modPow(xb, p);
    BigInteger secret = a.calculateSecret(new PublicKeyParameters(yb, new GroupParameters(p, g)));
    // The expected value is yb^xa mod p, which equals g^(xb·xa) mod p. The other side must reach
    // the same value as ya^xb.
    assertEquals(yb.modPow(xa, p), secret);
    assertEquals(secret, b.calculateSecret(new PublicKeyParameters(ya, new GroupParameters(p, g))));
    }

  /**
   * 别的群、公钥 1 与 p-1、以公钥初始化都被拒绝
   */
  @Test
  public
  void rejectsBadKeys()
    {
    GroupParameters group = new GroupParameters(p, g);
    DhKeyAgreement agreement = new DhKeyAgreement();
    agreement.initialize(new PrivateKeyParameters(xa, group));
    // This group has the same modulus and a different generator. GroupParameters.equals compares
    // both fields, so it counts as a different group.
    GroupParameters other = new GroupParameters(p, BigInteger.TWO);
    // The value 10 is paired with the other group, and 1 and p-1 are paired with the correct
    // group, so each case fails for only one reason. 1 and p-1 have order at most 2, so any
    // exponent maps them to 1 or p-1.
    BigInteger[] values = {BigInteger.TEN, BigInteger.ONE, p.subtract(BigInteger.ONE)};
    GroupParameters[] groups = {other, group, group};
    for (int i = 0; i < values.length; i++)
      {
      // The key is built outside the lambda because the lambda cannot capture the loop variable i,
      // which is not effectively final.
      PublicKeyParameters key = new PublicKeyParameters(values[i], groups[i]);
      assertThrows(IllegalArgumentException.class, () -> agreement.calculateSecret(key));
      }
    assertThrows(IllegalArgumentException.class,
      () -> agreement.initialize(new PublicKeyParameters(BigInteger.TEN, group)));
    }
  }

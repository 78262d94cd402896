package controllers.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Iterator;

import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.bcpg.CompressionAlgorithmTags;
import org.bouncycastle.bcpg.SymmetricKeyAlgorithmTags;
import org.bouncycastle.bcpg.sig.KeyFlags;
import org.bouncycastle.openpgp.PGPCompressedData;
import org.bouncycastle.openpgp.PGPCompressedDataGenerator;
import org.bouncycastle.openpgp.PGPEncryptedDataGenerator;
import org.bouncycastle.openpgp.PGPEncryptedDataList;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPLiteralData;
import org.bouncycastle.openpgp.PGPPrivateKey;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPPublicKeyEncryptedData;
import org.bouncycastle.openpgp.PGPPublicKeyRing;
import org.bouncycastle.openpgp.PGPPublicKeyRingCollection;
import org.bouncycastle.openpgp.PGPSecretKey;
import org.bouncycastle.openpgp.PGPSecretKeyRingCollection;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureSubpacketVector;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.bc.BcPGPObjectFactory;
import org.bouncycastle.openpgp.operator.bc.BcKeyFingerprintCalculator;
import org.bouncycastle.openpgp.operator.bc.BcPBESecretKeyDecryptorBuilder;
import org.bouncycastle.openpgp.operator.bc.BcPGPDataEncryptorBuilder;
import org.bouncycastle.openpgp.operator.bc.BcPGPDigestCalculatorProvider;
import org.bouncycastle.openpgp.operator.bc.BcPublicKeyDataDecryptorFactory;
import org.bouncycastle.openpgp.operator.bc.BcPublicKeyKeyEncryptionMethodGenerator;
import org.bouncycastle.util.io.Streams;

/** PGP encryption and decryption of files over BouncyCastle's lightweight API (no JCA provider needed). */
public class PgpHelper {

  /** Shared instance; the helper holds no state. */
  public static final PgpHelper PGP_HELPER = new PgpHelper();

  /** Decrypts an armored or binary PGP message with a key of the secret key ring and writes its literal data to out. */
  public void decryptFile(InputStream encrypted, OutputStream out, InputStream secretKeyRing, char[] passphrase) throws IOException, PGPException {
    PGPSecretKeyRingCollection ring = new PGPSecretKeyRingCollection(PGPUtil.getDecoderStream(secretKeyRing), new BcKeyFingerprintCalculator());
    PGPEncryptedDataList list = nextOf(new BcPGPObjectFactory(PGPUtil.getDecoderStream(encrypted)), PGPEncryptedDataList.class);
    if (list == null) {
      throw new PGPException("no encrypted data found");
    }
    PGPPublicKeyEncryptedData data = null;
    PGPSecretKey secretKey = null;
    for (Object o : list) {
      if (o instanceof PGPPublicKeyEncryptedData) {
        data = (PGPPublicKeyEncryptedData) o;
        secretKey = ring.getSecretKey(data.getKeyID());
        if (secretKey != null) {
          break;
        }
      }
    }
    if (secretKey == null) {
      throw new PGPException("message is not encrypted for a key of the secret key ring");
    }
    // Fails with "checksum mismatch" on a wrong passphrase.
    PGPPrivateKey privateKey = secretKey.extractPrivateKey(new BcPBESecretKeyDecryptorBuilder(new BcPGPDigestCalculatorProvider()).build(passphrase));
    PGPLiteralData literal = nextOf(new BcPGPObjectFactory(data.getDataStream(new BcPublicKeyDataDecryptorFactory(privateKey))), PGPLiteralData.class);
    if (literal == null) {
      throw new PGPException("no literal data found");
    }
    Streams.pipeAll(literal.getInputStream(), out);
    if (data.isIntegrityProtected() && !data.verify()) {
      throw new PGPException("integrity check failed");
    }
  }

  /** Returns the first encryption key of an armored or binary public key ring collection. */
  public PGPPublicKey readPublicKey(InputStream in) throws IOException, PGPException {
    PGPPublicKeyRingCollection rings = new PGPPublicKeyRingCollection(PGPUtil.getDecoderStream(in), new BcKeyFingerprintCalculator());
    for (PGPPublicKeyRing ring : rings) {
      for (PGPPublicKey key : ring) {
        if (key.isEncryptionKey() && mayEncrypt(key)) {
          return key;
        }
      }
    }
    throw new PGPException("no encryption key found");
  }

  /** Writes the file as compressed literal data, AES-256 encrypted for the key, to out (armored if asked); out stays open. */
  public void encryptFile(OutputStream out, File in, PGPPublicKey key, boolean armor, boolean withIntegrityCheck) throws IOException, PGPException {
    OutputStream target = armor ? new ArmoredOutputStream(out) : out;
    PGPEncryptedDataGenerator encrypter = new PGPEncryptedDataGenerator(new BcPGPDataEncryptorBuilder(SymmetricKeyAlgorithmTags.AES_256)
        .setWithIntegrityPacket(withIntegrityCheck).setSecureRandom(new SecureRandom()));
    encrypter.addMethod(new BcPublicKeyKeyEncryptionMethodGenerator(key));
    OutputStream encrypted = encrypter.open(target, new byte[1 << 16]);
    PGPCompressedDataGenerator compressor = new PGPCompressedDataGenerator(CompressionAlgorithmTags.ZIP);
    PGPUtil.writeFileToLiteralData(compressor.open(encrypted), PGPLiteralData.BINARY, in, new byte[1 << 16]);
    compressor.close();
    encrypter.close();
    if (armor) {
      // Writes the armor trailer only; out itself is left open for the caller.
      target.close();
    }
  }

  // Returns the first object of the type, looking into compressed data and skipping other objects
  // (marker packets, signature lists); null if there is none.
  private static <T> T nextOf(BcPGPObjectFactory factory, Class<T> type) throws IOException, PGPException {
    for (Object o = factory.nextObject(); o != null; o = factory.nextObject()) {
      if (type.isInstance(o)) {
        return type.cast(o);
      }
      if (o instanceof PGPCompressedData) {
        return nextOf(new BcPGPObjectFactory(((PGPCompressedData) o).getDataStream()), type);
      }
    }
    return null;
  }

  // RSA primary keys count as encryption keys in BouncyCastle even when their key flags say sign
  // only (as GnuPG makes them), so the key flags of the self-signatures decide when present.
  private static boolean mayEncrypt(PGPPublicKey key) {
    for (Iterator<?> it = key.getSignatures(); it.hasNext();) {
      PGPSignatureSubpacketVector hashed = ((PGPSignature) it.next()).getHashedSubPackets();
      if (hashed != null && hashed.getKeyFlags() != 0) {
        return (hashed.getKeyFlags() & (KeyFlags.ENCRYPT_COMMS | KeyFlags.ENCRYPT_STORAGE)) != 0;
      }
    }
    return true;
  }
}

package app.storage.secure;

import android.os.Build;

import app.storage.SecureStorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils;

/**
 * Writes the serialized object as an AES/GCM blob. The first byte marks which of two layouts
 * follows, and the SDK level decides which one.
 */
public final class SecureObjectCipher implements SecureStorage {
    public final SecretStoringUtils secretStoringUtils;

    /**
     * Save some `object` into a stream
     *
     * @throws java.io.IOException              an IO exception occurred
     * @throws InvalidAlgorithmParameterException bad algorithm for saving data
     * @throws KeyStoreException                key store error
     * @throws NoSuchAlgorithmException         bad algorithm for saving data
     * @throws NoSuchProviderException          bad provider for saving data
     * @throws UnrecoverableEntryException      error during save
     * @throws NoSuchPaddingException           bad padding for saving data
     * @throws InvalidKeyException              error during save
     */
    @Override
    public void storeObject(Object object, String alias, OutputStream stream)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException,NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableEntryException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // save Object into a stream
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SecretKey secretKey = secretStoringUtils.getOrGenerateSymmetricKey(alias);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the cipher picks one. It has to be read back with getIV and
            // written out, because decryption needs it.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] iv = cipher.getIV();
            ByteArrayOutputStream internalBaos = new ByteArrayOutputStream();
            try (ObjectOutputStream oos = new ObjectOutputStream(internalBaos)) {
                oos.writeObject(object);
            }
            // The object is serialized fully in memory, then encrypted in one doFinal call, which
            // also appends the GCM tag.
            byte[] res = cipher.doFinal(internalBaos.toByteArray());
            // format marker
            stream.write(0);
            // iv
            stream.write(iv.length);
            stream.write(iv);
            stream.write(res);
        } else {
            // generate a symmetric key
            byte[] aesKey = new byte[16];
            secretStoringUtils.secureRandom.nextBytes(aesKey);
            SecretKeySpec aesSecretKey = new SecretKeySpec(aesKey, "AES");
            byte[] encryptedKey = secretStoringUtils.encryptWithRsaKey(alias,aesKey);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, aesSecretKey);
            byte[] iv = cipher.getIV();
            ByteArrayOutputStream aesEncryptedStream = new ByteArrayOutputStream();
            CipherOutputStream cos = new CipherOutputStream(aesEncryptedStream, cipher);
            // Closing the ObjectOutputStream also closes the CipherOutputStream, which finishes
            // GCM and flushes the tag. aesEncryptedStream is read only after that.
            try (ObjectOutputStream oos = new ObjectOutputStream(cos)) {
                oos.writeObject(object);
            }
            // format marker
            stream.write(1);
            // encrypted symmetric key
            stream.write((encryptedKey.length & 0xff00) >> 8);
            stream.write(encryptedKey.length & 0xff);
            stream.write(encryptedKey);
            // iv
            stream.write(iv.length);
            stream.write(iv);
            stream.write(aesEncryptedStream.toByteArray());
        }
    }

    /**
     * Read Object from an input stream
     *
     * @throws java.io.IOException              an IO exception occurred
     * @throws ClassNotFoundException           a class not found exception occurred
     * @throws InvalidAlgorithmParameterException bad algorithm for loading data
     * @throws KeyStoreException                key store error
     * @throws NoSuchAlgorithmException         bad algorithm for loading data
     * @throws NoSuchProviderException          bad provider for loading data
     * @throws UnrecoverableEntryException      error during load
     * @throws NoSuchPaddingException           bad padding for loading data
     * @throws InvalidKeyException              error during load
     */
    @Override
    public <T> T loadObject(InputStream stream, String alias)
            throws IOException, ClassNotFoundException, InvalidAlgorithmParameterException,
            InvalidKeyException,KeyStoreException,NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableEntryException, NoSuchPaddingException {
        // Use input stream to generate an Object
        T t;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SecretKey key = secretStoringUtils.getOrGenerateSymmetricKey(alias);
            // This consumes the marker byte so that the IV length byte comes next.
            int cipherVersion = stream.read();
            int ivSize = stream.read();
            byte[] iv = new byte[ivSize];
            stream.read(iv, 0, iv.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128-bit tag length must match the tag produced during encryption.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, key, spec);
            // Decryption streams the rest of the input, so the stream must sit right after the IV
            // here.
            try (CipherInputStream cis = new CipherInputStream(stream, cipher);
                 ObjectInputStream ois = new ObjectInputStream(cis)) {
                // This is an unchecked cast: a wrong T only fails later, as a ClassCastException
                // in the caller.
                t = (T) ois.readObject();
            }
        } else {
            kotlin.Triple<byte[], byte[], byte[]> triple = secretStoringUtils.readFormat1(stream);
            // The triple is taken as wrapped key, IV and data, the order storeObject writes them
            // in.
            byte[] encryptedAesKey = triple.component1();
            byte[] iv = triple.component2();
            byte[] data = triple.component3();
            byte[] aesKey = secretStoringUtils.decryptWithRsaKey(alias,new ByteArrayInputStream(encryptedAesKey));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), spec);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            try (CipherInputStream cis = new CipherInputStream(byteArrayInputStream, cipher);
                 ObjectInputStream ois = new ObjectInputStream(cis)) {
                t = (T) ois.readObject();
            }
        }
        return t;
    }

    public SecureObjectCipher(SecretStoringUtils secretStoringUtils) {
        super();
        this.secretStoringUtils = secretStoringUtils;
    }
}

// Stand-in for the Android keystore, a device's security provider named "AndroidKeyStore" (absent
// from a JVM host): keys are made by the JVM's own providers and kept in memory for the process,
// under their alias. Offers the keystore, AES keys from a KeyGenParameterSpec and RSA pairs from a
// KeyPairGeneratorSpec, each pair with a plain certificate that holds its public key. The host
// installs it (install()) as the device's system does.
package keystore;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    private static final Map<String, KeyStore.Entry> entries = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Stand-in for the Android keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesKeys.class.getName());
        put("KeyPairGenerator.RSA", RsaPairs.class.getName());
    }

    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            return entries.get(alias);
        }

        @Override public Key engineGetKey(String alias, char[] password) {
            KeyStore.Entry entry = entries.get(alias);
            if (entry instanceof KeyStore.SecretKeyEntry) return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            return entry instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) entry).getPrivateKey() : null;
        }

        @Override public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.Entry entry = entries.get(alias);
            return entry instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) entry).getCertificateChain() : null;
        }

        @Override public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null ? null : chain[0];
        }

        @Override public Date engineGetCreationDate(String alias) {
            // Gives the time of the call, not the time the entry was made, unlike the Android
            // keystore.
            return entries.containsKey(alias) ? new Date() : null;
        }

        /**
         * Both overloads throw, where the Android keystore imports secret keys and private keys
         * with their chain given this way.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("Keys are made by the keystore's generators");
        }

        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("Keys are made by the keystore's generators");
        }

        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("Certificates come with their key pair");
        }

        @Override public void engineDeleteEntry(String alias) {
            entries.remove(alias);
        }

        @Override public Enumeration<String> engineAliases() {
            return Collections.enumeration(entries.keySet());
        }

        @Override public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }

        @Override public int engineSize() {
            return entries.size();
        }

        @Override public boolean engineIsKeyEntry(String alias) {
            return entries.containsKey(alias);
        }

        @Override public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        /**
         * Always null, where the Android keystore gives the alias of the entry whose certificate
         * matches.
         */
        @Override public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Does nothing, where the Android keystore throws UnsupportedOperationException because it
         * can't be written to a stream.
         */
        @Override public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * Accepts any stream, where the Android keystore rejects a non-null one with
         * IllegalArgumentException.
         */
        @Override public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesKeys extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec names the key's alias");
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("Needs a KeyGenParameterSpec");
            spec = (KeyGenParameterSpec) params;
            if (random != null) this.random = random;
        }

        @Override protected void engineInit(int keySize, SecureRandom random) {
            engineInit(random);
        }

        @Override protected SecretKey engineGenerateKey() {
            byte[] key = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 128) / 8];
            random.nextBytes(key);
            // The key's bytes can be read through getEncoded, where an Android keystore key gives
            // null, and the spec's purposes, block modes and paddings are not enforced on its use.
            SecretKey secretKey = new SecretKeySpec(key, "AES");
            entries.put(spec.getKeystoreAlias(), new KeyStore.SecretKeyEntry(secretKey));
            return secretKey;
        }
    }

    public static final class RsaPairs extends KeyPairGeneratorSpi {
        private KeyPairGeneratorSpec spec;

        @Override public void initialize(int keySize, SecureRandom random) {
            throw new IllegalStateException("A KeyPairGeneratorSpec names the pair's alias");
        }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyPairGeneratorSpec)) throw new InvalidAlgorithmParameterException("Needs a KeyPairGeneratorSpec");
            spec = (KeyPairGeneratorSpec) params;
        }

        @Override public KeyPair generateKeyPair() {
            try {
                // Uses the JVM's default RSA provider and ignores the random source and the spec's
                // subject, serial number and validity dates, which the Android keystore puts into
                // a self-signed X.509 certificate; this certificate can't be verified.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(spec.getKeySize() > 0 ? spec.getKeySize() : 2048);
                KeyPair pair = generator.generateKeyPair();
                Certificate[] chain = {new PlainCertificate(pair.getPublic())};
                entries.put(spec.getKeystoreAlias(), new KeyStore.PrivateKeyEntry(pair.getPrivate(), chain));
                return pair;
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The certificate of a pair: only its public key. */
    static final class PlainCertificate extends Certificate {
        private final PublicKey publicKey;

        PlainCertificate(PublicKey publicKey) {
            super("plain");
            this.publicKey = publicKey;
        }

        @Override public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        @Override public void verify(PublicKey key) {
            throw new UnsupportedOperationException("Not signed");
        }

        @Override public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException("Not signed");
        }

        @Override public String toString() {
            return "PlainCertificate(" + publicKey + ")";
        }

        @Override public PublicKey getPublicKey() {
            return publicKey;
        }
    }
}

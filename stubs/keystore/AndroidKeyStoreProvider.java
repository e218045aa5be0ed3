// Stand-in for the Android Keystore, which Robolectric does not have: a JCA provider named
// "AndroidKeyStore" that keeps the app's keys in memory (RSA key pairs and AES keys made from a
// KeyGenParameterSpec, by alias) and serves the two ciphers the app uses them with. As on a phone,
// a private or secret key never leaves it: the key store hands out handles without an encoding,
// which only this provider's ciphers accept, while public keys are plain. It checks no user
// authentication (the biometric prompt stands for it) and keeps no key across runs.
// A test (or a development start) installs it with AndroidKeyStoreProvider.install().
package keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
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
import java.util.function.Supplier;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;

/**
 * Unlike the Android Keystore, this provider reads nothing from a KeyGenParameterSpec but the
 * alias and the key size. Declared purposes, block modes, paddings and digests therefore put no
 * limit on how a key is used, and any transformation either cipher serves works with any stored
 * key of its algorithm.
 */
public final class AndroidKeyStoreProvider extends Provider {
    private static final long serialVersionUID = 1L;
    public static final String NAME = "AndroidKeyStore";

    /** The keys by alias: a KeyPair or a SecretKey, with the time it was made. */
    private static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

    private static final class Entry {
        final Object key;
        final Date created = new Date();

        Entry(Object key) {
            this.key = key;
        }
    }

    /** Registers the stand-in, replacing any provider of that name (another run's copy). */
    public static synchronized void install() {
        Provider present = Security.getProvider(NAME);
        if (present != null && present.getClass() == AndroidKeyStoreProvider.class) {
            return;
        }
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android Keystore");
        add("KeyStore", NAME, KeyStoreImpl::new);
        add("KeyPairGenerator", "RSA", RsaPairGenerator::new);
        add("KeyGenerator", "AES", AesGenerator::new);
        add("Cipher", "RSA/ECB/OAEPWithSHA-256AndMGF1Padding", () -> new DelegatingCipher("RSA/ECB/OAEPWithSHA-256AndMGF1Padding"));
        // PKCS#7 padding is PKCS#5 padding for AES's 16-byte blocks.
        add("Cipher", "AES/CBC/PKCS7Padding", () -> new DelegatingCipher("AES/CBC/PKCS5Padding"));
    }

    private void add(String type, String algorithm, Supplier<Object> factory) {
        putService(new Service(this, type, algorithm, factory.getClass().getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return factory.get();
            }
        });
    }

    // Keys.

    /** A private or secret key kept in the store: no encoding leaves it. */
    private static class Handle implements Key {
        private static final long serialVersionUID = 1L;
        final String alias;
        final transient Key key;

        Handle(String alias, Key key) {
            this.alias = alias;
            this.key = key;
        }

        @Override
        public String getAlgorithm() {
            return key.getAlgorithm();
        }

        @Override
        public String getFormat() {
            return null;
        }

        @Override
        public byte[] getEncoded() {
            return null;
        }
    }

    /**
     * The Android Keystore's RSA private key also implements RSAKey, so it can report its modulus;
     * this handle does not, and a check for RSAKey on it is false.
     */
    private static final class PrivateHandle extends Handle implements PrivateKey {
        private static final long serialVersionUID = 1L;

        PrivateHandle(String alias, PrivateKey key) {
            super(alias, key);
        }
    }

    private static final class SecretHandle extends Handle implements SecretKey {
        private static final long serialVersionUID = 1L;

        SecretHandle(String alias, SecretKey key) {
            super(alias, key);
        }
    }

    /** The self-signed certificate of a key pair, as far as the app reads it: its public key. */
    private static final class PublicKeyCertificate extends Certificate {
        private static final long serialVersionUID = 1L;
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        /**
         * On a phone the key pair's certificate is a self-signed X.509 certificate and this gives
         * its DER encoding; here it gives only the public key's encoding, which no certificate
         * parser will read.
         */
        @Override
        public byte[] getEncoded() {
            return publicKey.getEncoded();
        }

        /**
         * Both verify overloads accept any key without a check and never throw, while a real
         * self-signed certificate verifies only against its own public key.
         */
        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "Certificate of the Android Keystore stand-in for " + publicKey.getAlgorithm() + " key";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    private static Key handleOf(String alias, Entry entry) {
        if (entry == null) {
            return null;
        }
        if (entry.key instanceof KeyPair) {
            return new PrivateHandle(alias, ((KeyPair) entry.key).getPrivate());
        }
        return new SecretHandle(alias, (SecretKey) entry.key);
    }

    /** The alias and key size a KeyGenParameterSpec gives (read by name: the spec is Android's class). */
    private static Object[] aliasAndSize(AlgorithmParameterSpec params, int defaultSize) throws InvalidAlgorithmParameterException {
        try {
            String alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
            return new Object[]{alias, size > 0 ? size : defaultSize};
        } catch (ReflectiveOperationException | NullPointerException e) {
            throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec is required: " + params);
        }
    }

    // Services.

    public static final class KeyStoreImpl extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return handleOf(alias, ENTRIES.get(alias));
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[]{certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.key instanceof KeyPair
                ? new PublicKeyCertificate(((KeyPair) entry.key).getPublic()) : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.created;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("Keys are made in the key store, not imported");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("Keys are made in the key store, not imported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("Certificates are not imported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                if (e.getValue().key instanceof KeyPair && cert != null
                    && ((KeyPair) e.getValue().key).getPublic().equals(cert.getPublicKey())) {
                    return e.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The key store is not written out");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // Nothing to read: the keys live in memory.
        }
    }

    public static final class RsaPairGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private int keySize;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new InvalidParameterException("A KeyGenParameterSpec is required");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            Object[] spec = aliasAndSize(params, 2048);
            alias = (String) spec[0];
            keySize = (Integer) spec[1];
        }

        @Override
        public KeyPair generateKeyPair() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(keySize);
                KeyPair pair = generator.generateKeyPair();
                ENTRIES.put(alias, new Entry(pair));
                return new KeyPair(pair.getPublic(), new PrivateHandle(alias, pair.getPrivate()));
            } catch (Exception e) {
                throw new IllegalStateException("Cannot make the RSA key pair", e);
            }
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keySize;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new InvalidParameterException("A KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            Object[] spec = aliasAndSize(params, 256);
            alias = (String) spec[0];
            keySize = (Integer) spec[1];
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new InvalidParameterException("A KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) {
                throw new IllegalStateException("Not initialized");
            }
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(keySize);
                SecretKey key = generator.generateKey();
                ENTRIES.put(alias, new Entry(key));
                return new SecretHandle(alias, key);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot make the AES key", e);
            }
        }
    }

    /** A cipher of the JDK's own provider, run with the key a handle stands for (plain keys as they are). */
    public static final class DelegatingCipher extends CipherSpi {
        private final String transformation;
        private Cipher delegate;

        DelegatingCipher(String transformation) {
            this.transformation = transformation;
        }

        private Cipher delegate() {
            if (delegate == null) {
                throw new IllegalStateException("Cipher not initialized");
            }
            return delegate;
        }

        private void start() throws InvalidKeyException {
            try {
                delegate = Cipher.getInstance(transformation, "SunJCE");
            } catch (java.security.GeneralSecurityException e) {
                throw new InvalidKeyException("No JDK cipher " + transformation, e);
            }
        }

        private static Key keyOf(Key key) {
            return key instanceof Handle ? ((Handle) key).key : key;
        }

        @Override
        protected void engineSetMode(String mode) {
            // The mode is part of the transformation this cipher is registered for.
        }

        @Override
        protected void engineSetPadding(String padding) throws NoSuchPaddingException {
            // As is the padding.
        }

        @Override
        protected int engineGetBlockSize() {
            return delegate().getBlockSize();
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return delegate().getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return delegate == null ? null : delegate.getIV();
        }

        @Override
        protected AlgorithmParameters engineGetParameters() {
            return delegate == null ? null : delegate.getParameters();
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
            start();
            delegate.init(opmode, keyOf(key), random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
            // An IV passed in for AES encryption goes straight to the JDK cipher. The Android
            // Keystore by default refuses an IV from the caller for encryption and makes its own.
            start();
            delegate.init(opmode, keyOf(key), params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
            start();
            delegate.init(opmode, keyOf(key), params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
            return delegate().update(input, inputOffset, inputLen);
        }

        @Override
        protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
            throws ShortBufferException {
            return delegate().update(input, inputOffset, inputLen, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen)
            throws IllegalBlockSizeException, BadPaddingException {
            return delegate().doFinal(input, inputOffset, inputLen);
        }

        @Override
        protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
            throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return delegate().doFinal(input, inputOffset, inputLen, output, outputOffset);
        }

        @Override
        protected int engineUpdate(ByteBuffer input, ByteBuffer output) throws ShortBufferException {
            return delegate().update(input, output);
        }

        @Override
        protected int engineDoFinal(ByteBuffer input, ByteBuffer output)
            throws ShortBufferException, IllegalBlockSizeException, BadPaddingException {
            return delegate().doFinal(input, output);
        }
    }
}

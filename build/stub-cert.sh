#!/bin/bash
# Build step: a self-signed localhost certificate for the stand-in HTTPS server (stubs/):
# target/stub-keystore.p12 (key + certificate) and target/stub-truststore.p12 (the certificate, trusted);
# both PKCS12, password "changeit". Made once per target/.
set -e
T=target
[ -f $T/stub-truststore.p12 ] && exit 0
mkdir -p $T; rm -f $T/stub-keystore.p12 $T/stub.crt
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
  -ext san=dns:localhost,ip:127.0.0.1 -keystore $T/stub-keystore.p12 -storetype PKCS12 \
  -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias stub -keystore $T/stub-keystore.p12 -storepass changeit -file $T/stub.crt
keytool -importcert -noprompt -alias stub -file $T/stub.crt -keystore $T/stub-truststore.p12 \
  -storetype PKCS12 -storepass changeit

#!/bin/sh
# Makes the certificate of the page that the app's proxy check fetches (www.baidu.com, see
# stubs/server/.../HttpProxy.java) with the JDK's keytool, at each build: OUTDIR/page.p12 holds the key and the
# certificate (the HTTPS answer's key store), OUTDIR/page-trust.p12 the certificate alone (the test runs' trust
# store). Nothing key-like is checked in.
# usage: build/page-cert.sh OUTDIR
set -e
OUT=${1:?usage: page-cert.sh OUTDIR}
KEYTOOL=${JAVA_HOME:+$JAVA_HOME/bin/}keytool
PASS=stand-in
mkdir -p "$OUT"
rm -f "$OUT/page.p12" "$OUT/page.crt" "$OUT/page-trust.p12"
# keytool tells its steps on stderr (dropped) and its errors on stdout
"$KEYTOOL" -genkeypair -alias page -keyalg EC -validity 3650 -dname CN=www.baidu.com -ext SAN=dns:www.baidu.com \
  -storetype PKCS12 -keystore "$OUT/page.p12" -storepass "$PASS" 2>/dev/null
"$KEYTOOL" -exportcert -alias page -keystore "$OUT/page.p12" -storepass "$PASS" -file "$OUT/page.crt" 2>/dev/null
"$KEYTOOL" -importcert -noprompt -alias page -file "$OUT/page.crt" \
  -storetype PKCS12 -keystore "$OUT/page-trust.p12" -storepass "$PASS" 2>/dev/null

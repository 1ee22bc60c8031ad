#!/bin/sh
# Stand-in for the wallet server: makes, once, this project's root CA and the stand-in server's
# certificate (IP 127.0.0.1 / DNS localhost) signed by it. Run from stubs/stubserver/certs/.
# Both are valid from 2020-01-01 to 2045-12-31 (openssl ca, so that a machine clock set anywhere in that range
# accepts them).
# Outputs: ev_root_ca.key + ev_root_ca.pem (the root; the .pem is copied to src/main/res/raw/ev_root.pem,
# the file the app reads as R.raw.ev_root), server.key + server.crt, server.p12 (password "stubserver",
# alias "server"), and ../ServerKeyStore.java (server.p12 as base64, read by StubServer).
set -e
START=20200101000000Z
END=20451231235959Z
work=$(mktemp -d)
mkdir "$work/newcerts"; : > "$work/index.txt"; echo 1000 > "$work/serial"
cat > "$work/ca.cnf" <<CNF
[ ca ]
default_ca = CA_default
[ CA_default ]
dir = $work
database = $work/index.txt
new_certs_dir = $work/newcerts
serial = $work/serial
default_md = sha256
policy = policy_any
unique_subject = no
preserve = yes
[ policy_any ]
commonName = supplied
organizationName = optional
[ v3_ca ]
basicConstraints = critical,CA:TRUE
keyUsage = critical,keyCertSign,cRLSign
subjectKeyIdentifier = hash
[ v3_server ]
basicConstraints = CA:FALSE
keyUsage = critical,digitalSignature,keyEncipherment
extendedKeyUsage = serverAuth
subjectAltName = IP:127.0.0.1,DNS:localhost
authorityKeyIdentifier = keyid
subjectKeyIdentifier = hash
CNF
openssl req -new -newkey rsa:2048 -nodes -sha256 -keyout ev_root_ca.key -out "$work/ca.csr" \
  -subj "/CN=E-Money Stand-in Root CA/O=emoneycustomer test"
openssl ca -batch -config "$work/ca.cnf" -selfsign -keyfile ev_root_ca.key -in "$work/ca.csr" \
  -startdate $START -enddate $END -extensions v3_ca -notext -out ev_root_ca.pem
openssl req -new -newkey rsa:2048 -nodes -sha256 -keyout server.key -out "$work/server.csr" \
  -subj "/CN=127.0.0.1/O=emoneycustomer test"
openssl ca -batch -config "$work/ca.cnf" -cert ev_root_ca.pem -keyfile ev_root_ca.key -in "$work/server.csr" \
  -startdate $START -enddate $END -extensions v3_server -notext -out server.crt
rm -rf "$work"
openssl pkcs12 -export -inkey server.key -in server.crt -certfile ev_root_ca.pem \
  -name server -passout pass:stubserver -out server.p12
cp ev_root_ca.pem ../../../src/main/res/raw/ev_root.pem
{
  echo "// Stand-in for the wallet server: its own TLS key and certificate (server.p12, made by"
  echo "// stubs/stubserver/certs/make-certs.sh), as base64. Generated file: re-run make-certs.sh to change it."
  echo "package stubserver;"
  echo ""
  echo "final class ServerKeyStore {"
  echo "    static final String PASSWORD = \"stubserver\";"
  echo "    static final String PKCS12_BASE64 ="
  base64 -w 76 server.p12 | sed 's/.*/        "&" +/'
  echo "        \"\";"
  echo ""
  echo "    private ServerKeyStore() {}"
  echo "}"
} > ../ServerKeyStore.java

#!/bin/sh
# Run by exec-maven-plugin from the project directory: builds R and the resources apk from the app's and AARs' res.
set -eu
T=target
rm -rf $T/aar-x $T/generated-sources/aapt
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/aapt
RES= PKGS=
for aar in $T/aar/*/*.aar; do
  x=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$x"
  case "$aar" in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  if [ -f "$x/classes.jar" ]; then unzip -qo "$x/classes.jar" -d "$out"; fi
  if [ -d "$x/res" ]; then
    # aapt (v1) does not know aapt2's shorthand <id name="..."/>
    find "$x/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    RES="$RES -S $x/res"
  fi
  # a library whose R.txt is not empty gets its own R class (e.g. androidx.lifecycle.runtime.R)
  if [ -s "$x/R.txt" ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${PKGS:+--extra-packages ${PKGS#:}} \
  -J $T/generated-sources/aapt -F $T/resources.ap_

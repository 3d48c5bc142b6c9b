#!/usr/bin/env bash
# Unpacks each AAR (its classes.jar and libs/*.jar onto the class path), then has Debian's aapt compile
# src/main/res with the AARs' res/ into R sources and the resources file that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r
unpack() { # aar file, class folder
  local b; b=$(basename "$1" .aar)
  if [ ! -d "$T/aar-x/$b" ]; then mkdir -p "$T/aar-x/$b"; (cd "$T/aar-x/$b" && unzip -qo "../../../$1"); fi
  for j in "$T/aar-x/$b/classes.jar" "$T/aar-x/$b"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && unzip -qo "../../$j" >/dev/null || true)
  done
  return 0
}
SRES=(-S src/main/res); PKGS=kt.api
for f in $T/aar/*.aar; do
  unpack "$f" $T/classes
  b=$(basename "$f" .aar)
  if [ -d "$T/aar-x/$b/res" ]; then SRES+=(-S "$T/aar-x/$b/res"); fi
  p=$(grep -o 'package="[^"]*"' "$T/aar-x/$b/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ]; then PKGS="$PKGS:$p"; fi
done
for f in $T/aar-test/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$T/aar/$(basename "$f")" ] || unpack "$f" $T/test-classes
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${SRES[@]}" "${ASSETS[@]}" \
  -I $FW -J $T/generated-sources/r --custom-package com.renvizo.earlyEducation \
  --extra-packages "$PKGS" -F $T/resources.ap_

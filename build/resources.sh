#!/usr/bin/env bash
# The resource step of the build: puts each AAR's classes on the classpath, compiles the
# app's res/ and every AAR's res/ with Debian's aapt2, links them against Debian's framework-res.apk into
# the resource apk Robolectric loads, and writes R for the app and every library package.
# Usage: build/resources.sh TARGET_DIR
set -euo pipefail
T=$(readlink -f "$1")
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/flat" "$T/generated-sources/r" "$T/assets"

packages="com.module.base:com.cc.weblib"
overlays=()
for file in "$T"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar="$T/aar/$name/"
  if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ]; then rm -rf "$aar"; unzip -qo "$file" -d "$aar"; fi
  # androidx.test:monitor is a test library: its classes go on the test classpath only.
  dest="$T/classes"; [ "$name" = monitor-1.8.0 ] || [ "$name" = monitor ] && dest="$T/test-classes"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$dest"
  done
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    if [ ! -f "$T/flat/$name.zip" ] || [ -n "$(find "$aar/res" -newer "$T/flat/$name.zip" -print -quit)" ]; then
      aapt2 compile --dir "$aar/res" -o "$T/flat/$name.zip"
    fi
    overlays+=(-R "$T/flat/$name.zip")
    packages="$packages:$pkg"
  fi
done

rm -f "$T/flat/app.zip"
aapt2 compile --dir "$ROOT/src/main/res" -o "$T/flat/app.zip"
overlays+=(-R "$T/flat/app.zip")

rm -rf "$T/generated-sources/r"
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest "$ROOT/src/main/AndroidManifest.xml" \
  --auto-add-overlay --java "$T/generated-sources/r" --extra-packages "$packages" "${overlays[@]}"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=com.lanvarix.ataoxinli
PROPS

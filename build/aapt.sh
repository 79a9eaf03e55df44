#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AAR dependencies (classes onto the class path,
# res/ for aapt), runs aapt to make R classes and the resource table, and writes the
# Robolectric test config that points at them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
GEN=$T/generated-sources/aapt
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar" "$GEN" "$T/test-classes/com/android/tools"
resdirs=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  mark="$T/classes/.aar-$name"
  if [ ! -f "$mark" ] || [ "$aar" -nt "$mark" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
    touch "$mark"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A src/main/assets -I "$FW" -J "$GEN" --extra-packages "$extra" -F "$T/resources.ap_"
# The first commit ships its own Manifest.java and the payment library's R.java with fixed ids.
rm -f "$GEN/com/velbezo/allsport/Manifest.java" "$GEN/com/calrador/android/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.velbezo.allsport
PROPS

#!/bin/bash
# Run by exec-maven-plugin in generate-sources: aapt.sh <target dir> <framework-res.apk>
# maven-dependency-plugin has copied the AARs to target/aar/main/*.aar (compile/runtime)
# and target/aar/test/*.aar (test-only, e.g. androidx.test:monitor from Robolectric).
set -euo pipefail
T=$1; FW=$2; B=$(dirname "$T")
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
S=(); P=()
for j in "$T"/aar/main/*.jar; do unzip -qo "$j" -d "$T/classes"; done
for a in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  case $a in */test/*) C=$T/test-classes;; *) C=$T/classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$C"; done
  case $a in */test/*) continue;; esac
  # aapt1 rejects a format= on android:* attrs re-declared in a declare-styleable (aapt2 accepts it)
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    S+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${S[@]}" "${A[@]}" \
  -I "$FW" --extra-packages "$(IFS=:; echo "${P[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.obdavia.neonkeyboardtheme
PROPS

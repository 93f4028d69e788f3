#!/bin/bash
# Run by Maven in generate-sources (exec-maven-plugin), after dependency:build-classpath
# wrote target/aars.txt (':'-separated paths of every resolved .aar, compile + test scope).
#  - each AAR's classes.jar (+ libs/*.jar) is extracted into target/classes (=> on the
#    compile and test classpath)
#  - Debian aapt compiles src/main/res + every AAR's res/ (+ src/main/assets) into
#    target/app.ap_ and writes R.java for the app package and every AAR package
#    into target/generated-sources/r (added as a source root by the pom)
#  - target/test-classes/com/android/tools/test_config.properties points Robolectric at them
set -euo pipefail
cd "$(dirname "$0")"
B=$PWD/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "build-res.sh: run 'apt-get install -y aapt android-framework-res' first" >&2; exit 1
fi
rm -rf "$B/aar" "$B/generated-sources/r"
mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
IFS=: read -r -a AARS < "$B/aars.txt" || true
RES=(-S src/main/res)
PKGS=()
for aar in "${AARS[@]}"; do
  d="$B/aar/$(basename "$aar" .aar)"
  unzip -qq -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$B/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt (v1) does not know aapt2's shorthand <id name="x"/> (lifecycle 2.3.x, savedstate 1.1.x)
    find "$d/res" -path '*/values*' -name '*.xml' \
      -exec sed -i 's#<id name="\([^"]*\)" */>#<item name="\1" type="id"/>#g' {} +
    RES+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$p" ]; then PKGS+=("$p"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -A src/main/assets -I "$FW" -J "$B/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$B/app.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/app.ap_
android_custom_package=vhst.luts.presets.filter.forvn.editor
PROPS

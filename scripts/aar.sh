#!/bin/bash
# Unpacks the .aar dependencies, fixes their XML for Debian's aapt (aapt 1), and makes R and the resource apk.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=()
PKGS=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && unzip -qo "../$name.aar")
    [ -f "$dir/classes.jar" ] && (cd $T/classes && unzip -qo "../aar/$name/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo "$(realpath "$j")" -x 'META-INF/*' 2>/dev/null || true); done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"></id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g' \
        -e 's#(<attr[^>]*name="android:[^"]*")\s*format="[^"]*"#\1#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ]; then RES+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  $([ -d src/main/assets ] && echo -A src/main/assets) \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$EXTRA"
# the app's Manifest class is checked in (src/main/java/com/belrotra/huisou/Manifest.java)
rm -f $T/generated-sources/r/com/belrotra/huisou/Manifest.java
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $T/resources.ap_)
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.belrotra.huisou
PROPS

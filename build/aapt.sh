#!/bin/bash
# Build step (generate-sources, run by pom.xml from the project root):
# 1. unpacks the AARs Maven copied to target/aar-files{,-test}; their classes.jar goes into target/classes
#    (test-only AARs into target/test-classes), their res/ is copied to target/aar-res with the rewrites
#    Debian's aapt (v1) needs;
# 2. runs aapt: R for the app and every library package into target/generated-sources/r, target/resources.ap_;
# 3. writes test_config.properties, through which Robolectric finds the resources and the manifest.
# AAPT_LENIENT=1 turns an aapt failure into a warning (the compile then goes on without a fresh R).
set -e
T=$PWD/target
MANIFEST=$PWD/src/main/AndroidManifest.xml
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar, class output dir
  local name d
  name=$(basename "$1" .aar); d=$T/aar/$name
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$1" -d "$d"; touch "$d/.unpacked"
  fi
  if [ -f "$d/classes.jar" ] && [ ! -f "$2/.aar-$name" ]; then
    mkdir -p "$2"; unzip -q -o "$d/classes.jar" -d "$2"; touch "$2/.aar-$name"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ ! -d "$T/aar-res/$name" ]; then
    mkdir -p "$T/aar-res"; cp -r "$d/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -name '*.xml' -exec perl -0pi -e '
      s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<attr\s+format="[^"]*"\s+name="(android:[^"]*)"\s*\/>/<attr name="$1"\/>/g;
      s/<attr\s+name="(android:[^"]*)"\s+format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
      s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
      s/\s+android:lStar="[^"]*"//g;' {} +
    find "$T/aar-res/$name" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
  fi
}
for f in "$T"/aar-files/*.aar; do unpack "$f" "$T/classes"; done
for f in "$T"/aar-files-test/*.aar; do unpack "$f" "$T/test-classes"; done

if [ ! -f "$MANIFEST" ]; then
  echo "aapt.sh: WARNING: $MANIFEST missing, aapt skipped (no R)" >&2; exit 0
fi

# up to date? (resources.ap_ newer than every input)
if [ -f "$T/resources.ap_" ] && [ -z "$(find src/main/res src/main/assets "$MANIFEST" build/aapt.sh -newer "$T/resources.ap_" 2>/dev/null | head -1)" ]; then
  exit 0
fi

args=(); pkgs=()
for r in "$T"/aar-res/*/; do
  name=$(basename "$r"); args+=(-S "$r")
  pkgs+=("$(grep -o 'package="[^"]*"' "$T/aar/$name/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
# R goes to r.new first: a failed run leaves the last good R in place. aapt's messages: target/aapt.log
rm -rf "$T/generated-sources/r.new"; mkdir -p "$T/generated-sources/r.new"
if ! aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S src/main/res "${args[@]}" \
     -I "$FRAMEWORK" -J "$T/generated-sources/r.new" -F "$T/resources.ap_" \
     --extra-packages "$(IFS=:; echo "${pkgs[*]}")" > "$T/aapt.log" 2>&1; then
  cat "$T/aapt.log" >&2; rm -f "$T/resources.ap_"
  if [ "$AAPT_LENIENT" = 1 ]; then echo "aapt.sh: WARNING: aapt failed (AAPT_LENIENT=1, going on)" >&2; exit 0; fi
  echo "aapt.sh: aapt failed, see target/aapt.log" >&2; exit 1
fi
rm -rf "$T/generated-sources/r"; mv "$T/generated-sources/r.new" "$T/generated-sources/r"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=ua.com.fenlano.novainfo
PROPS

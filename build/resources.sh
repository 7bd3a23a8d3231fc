#!/bin/bash
# Explodes the AARs that Maven copied to <target>/aars, puts their classes on the class path and makes
# R.java plus the resource APK with Debian's aapt in one call (so their ids match).
# Usage: resources.sh <target dir> <framework-res.apk>
set -e
tgt="$1"; fw="$2"; base="$(cd "$(dirname "$0")/.." && pwd)"
ex="$tgt/aar-exploded"
mkdir -p "$ex" "$tgt/classes" "$tgt/test-classes" "$tgt/generated-sources/r"
for aar in "$tgt"/aars/*.aar; do
    name="$(basename "$aar" .aar)"; dir="$ex/$name"
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    case "$name" in androidx.test.*) out="$tgt/test-classes";; *) out="$tgt/classes";; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$out"
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 reads none of these AAPT2-era forms
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
            's/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/$1/g; s/(<attr\s+format="[^"]*"\s+)(name="android:[^"]+")/<attr $2/g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
    touch "$dir/.done"
done
args=(); pkgs=()
for dir in "$ex"/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra="$(IFS=:; echo "${pkgs[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
    -S "$base/src/main/res" "${args[@]}" "${assets[@]}" ${extra:+--extra-packages "$extra"} \
    -J "$tgt/generated-sources/r" -F "$tgt/resources.ap_"
